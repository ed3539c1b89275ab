package com.belsanex.tmbmobile.provider;

public class SQLiteAssetHelper {
}
