package com.melnenex.datamodule.datasources.retrofit.apis;

import com.melnenex.domain.repositories.models.transit.ObriNiaStopDTO;

import j10.e_2;

import q40.z_2;

import t40.f_2;
import t40.s_2;

public interface IDDtagStopAPi {

    /**
     * obriniaCode fills the {obriniaCode} path segment, so it is sent as part of the path.
     */
    @f_2("etiquetes/api/obrinia/{obriniaCode}")
    Object getStopDetailFromObriNia(@s_2("obriniaCode") String obriniaCode, e_2<? super z_2<ObriNiaStopDTO>> continuation);
}
