/*
 * Holds a journal article that Gson fills from the keys in @SerializedName; of the top-level
 * fields, only data has a getter. The value at data[0].url_detall_abonament.contentData is reached
 * by chaining getUrlDetallAbonament through each level, and each level returns null when its part
 * is missing.
 */
package com.melnenex.domain.repositories.models.portlet;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class JournalResponseDTO {

    @SerializedName("articleId")
    private String articleId;

    @SerializedName("createDate")
    private long createDate;

    @SerializedName("data")
    private List<DataBean> data;

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("urlTitle")
    private String urlTitle;

    @SerializedName("version")
    private double version;

    public final class AbonamentData {

        /**
         * Bound to the JSON key contentData, so neither the field name nor the getter name matches
         * the key.
         */
        @SerializedName("contentData")
        private String urlDetallAbonament;

        public AbonamentData() {
        }

        public final String getUrlDetallAbonament() {
            return this.urlDetallAbonament;
        }
    }

    public final class DataBean {

        @SerializedName("url_detall_abonament")
        private AbonamentData abonamentData;

        public DataBean() {
        }

        public final String getUrlDetallAbonament() {
            AbonamentData abonamentData = this.abonamentData;
            if (abonamentData != null) {
                return abonamentData.getUrlDetallAbonament();
            }
            return null;
        }
    }

    public final List<DataBean> getData() {
        return this.data;
    }

    /**
     * Only the first DataBean is consulted: a null or empty data list returns null, and later
     * entries are ignored even if the first one has no URL.
     */
    public final String getUrlDetallAbonament() {
        List<DataBean> list = this.data;
        if (list != null && !list.isEmpty()) {
            return list.get(0).getUrlDetallAbonament();
        }
        return null;
    }
}
