/*
 * Part of the Fabric Answers stand-in (see Answers): an event the app names, with its attributes.
 */
package com.crashlytics.android.answers;

public class CustomEvent extends AnswersEvent<CustomEvent> {
    private final String eventName;

    public CustomEvent(String eventName) {
        this.eventName = eventName;
    }

    @Override
    String name() {
        return eventName;
    }

    public CustomEvent putCustomAttribute(String key, String value) {
        return put(key, value);
    }
}
