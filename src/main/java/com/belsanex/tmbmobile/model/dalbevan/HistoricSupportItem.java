package com.belsanex.tmbmobile.model.dalbevan;

public class HistoricSupportItem {
}
