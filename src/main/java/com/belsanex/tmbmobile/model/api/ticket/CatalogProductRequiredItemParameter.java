package com.belsanex.tmbmobile.model.api.ticket;

public class CatalogProductRequiredItemParameter {
}
