package com.belsanex.tmbmobile.managers;

public class HPPManager {
}
