package com.belsanex.tmbmobile.model.api;

public class AlertService {
}
