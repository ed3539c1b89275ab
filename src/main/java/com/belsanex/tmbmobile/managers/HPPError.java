package com.belsanex.tmbmobile.managers;

public class HPPError {
}
