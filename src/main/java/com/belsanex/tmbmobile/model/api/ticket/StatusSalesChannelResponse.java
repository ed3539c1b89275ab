package com.belsanex.tmbmobile.model.api.ticket;

import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.managers.LocaleManager;

import java.util.List;

import w8.c_2;

public class StatusSalesChannelResponse {

    @c_2("status")
    private String status;

    @c_2("saleChannelCode")
    private String saleChannelCode;

    @c_2("messages")
    private List<Message> messages;

    /**
     * Returns the message in the app language if one exists, otherwise the English one, otherwise
     * an empty string.
     */
    public String getMessage() {
        String language = LocaleManager.getLanguage(TMBApp.getInstance());
        String englishMessage = "";

        if (messages != null) {
            for (Message message : messages) {
                // An exact language match wins at once, even if an English message came earlier.
                if (language.equalsIgnoreCase(message.getLanguageCode())) {
                    return message.getMessage();
                }

                // When several English messages exist, the last one seen is kept as the fallback.
                if ("en".equalsIgnoreCase(message.getLanguageCode())) {
                    englishMessage = message.getMessage();
                }
            }
        }

        return englishMessage;
    }

    /**
     * Exact, case-sensitive comparison, so a null or lower-case status counts as closed.
     */
    public boolean isOpen() {
        return "OPEN".equals(status);
    }


    private static class Message {

        private String languageCode;

        private String message;

        String getLanguageCode() {
            return languageCode;
        }

        String getMessage() {
            return message;
        }
    }
}
