/*
 * Maps a journal JSON response with Gson and pulls out one string: it takes the first entry of
 * data, then that entry's url_detall_abonament object, then the contentData value inside it.
 */
package com.belsanex.tmbmobile.model.api.portlet;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class JournalResponse {
    @SerializedName("articleId")
    private String articleId;
    @SerializedName("createDate")
    private long createDate;
    @SerializedName("data")
    private List<DataBean> data;
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("urlTitle")
    private String urlTitle;
    @SerializedName("version")
    private double version;

    /**
     * This method returns null when data is null or empty. When the first entry exists but its
     * nested object or value is missing, it returns "" instead, so null and empty mean different
     * gaps.
     */
    public String getUrlDetallAbonament() {
        if (data != null && data.size() > 0)
            return data.get(0).getUrlDetallAbonament();
        else
            return null;
    }

    private static class AbonamentData {
        @SerializedName("contentData")
        private String urlDetallAbonament;

        String getUrlDetallAbonament() {
            return urlDetallAbonament;
        }
    }

    private static class DataBean {
        @SerializedName("url_detall_abonament")
        private AbonamentData abonamentData;

        /**
         * This falls back to "" and never returns null, which is what lets getUrlDetallAbonament
         * above tell a missing entry apart from an empty one.
         */
        String getUrlDetallAbonament() {
            if (abonamentData != null && abonamentData.getUrlDetallAbonament() != null)
                return abonamentData.getUrlDetallAbonament();
            else
                return "";
        }
    }
}
