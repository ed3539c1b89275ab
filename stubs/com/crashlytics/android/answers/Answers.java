/*
 * Stands in for Fabric's Answers analytics (com.crashlytics.android.answers, not served): the
 * events the app logs are kept here, and go nowhere.
 */
package com.crashlytics.android.answers;

import java.util.ArrayList;
import java.util.List;

public class Answers {
    private static final Answers INSTANCE = new Answers();
    private final List<AnswersEvent<?>> events = new ArrayList<>();

    public static Answers getInstance() {
        return INSTANCE;
    }

    public void logSignUp(SignUpEvent event) {
        events.add(event);
    }

    public void logLogin(LoginEvent event) {
        events.add(event);
    }

    public void logContentView(ContentViewEvent event) {
        events.add(event);
    }

    public void logCustom(CustomEvent event) {
        events.add(event);
    }

    /** What was logged, oldest first. */
    public List<AnswersEvent<?>> events() {
        return events;
    }
}
