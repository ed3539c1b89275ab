package com.belsanex.tmbmobile.model.events;

public class ShowBusProfileEvent {
}
