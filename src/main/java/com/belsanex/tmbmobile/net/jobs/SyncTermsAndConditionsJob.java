package com.belsanex.tmbmobile.net.jobs;

public class SyncTermsAndConditionsJob {
}
