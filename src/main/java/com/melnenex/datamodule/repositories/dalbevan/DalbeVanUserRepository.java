/*
 * Forwards each registration call, with its arguments and continuation, to the portlet
 * DalbeVanRepository and returns the result as is. Registration maps to setAdultCustomer and the
 * Pica variant to setAdultCustomerWithPica. The user check passes all seven fields, including
 * checkPersonalData, in declaration order.
 */
package com.melnenex.datamodule.repositories.dalbevan;

import com.melnenex.domain.repositories.models.dalbevan.customer.UserRegistrationRequestDTO;

import kotlin.coroutines.Continuation;

import app.portlet.repository.DalbeVanRepository;

import app.remote.DalbeVanRegistrationApi;

import kotlin.jvm.internal.Intrinsics;

public final class DalbeVanUserRepository implements DalbeVanRegistrationApi {
    private final DalbeVanRepository api;

    public DalbeVanUserRepository(DalbeVanRepository api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Object registerDalbeVanUser(UserRegistrationRequestDTO request, Continuation continuation) {
        return this.api.setAdultCustomer(request, continuation);
    }

    @Override
    public Object checkDalbeVanUser(String documentType, String documentNumber, String firstName, String firstLastName, String secondLastName, String birthDate, boolean checkPersonalData, Continuation continuation) {
        // No argument is null-checked or trimmed here, so empty or null strings reach the API
        // exactly as given.
        return this.api.checkDalbeVanUser(documentType, documentNumber, firstName, firstLastName, secondLastName, birthDate, checkPersonalData, continuation);
    }

    @Override
    public Object getDocumentTypes(Continuation continuation) {
        return this.api.getDocumentTypes(continuation);
    }

    @Override
    public Object setAdultCostumerWithPica(UserRegistrationRequestDTO request, Continuation continuation) {
        return this.api.setAdultCustomerWithPica(request, continuation);
    }

    @Override
    public Object verifyUserByEmail(Continuation continuation) {
        return this.api.verifyUserByEmail(continuation);
    }
}
