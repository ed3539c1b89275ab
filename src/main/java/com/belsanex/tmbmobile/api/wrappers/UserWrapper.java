package com.belsanex.tmbmobile.api.wrappers;

public class UserWrapper {
}
