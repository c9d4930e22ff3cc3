/*
 * Holds a subtitle's language code and URL as strings, which Gson maps to "LanguageCode" and
 * "SubtitleUrl", and defines value equality over both. Two instances are equal only when both
 * fields match, with null matching null. hashCode uses the same two fields, so equal instances
 * hash alike.
 */
package com.dorbelix.accountkit.webapi.rest.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class DorbelixApiResponseV10VideoVideoSubtitle {
    @SerializedName("LanguageCode")
    private String languageCode = null;

    @SerializedName("SubtitleUrl")
    private String subtitleUrl = null;


    public DorbelixApiResponseV10VideoVideoSubtitle languageCode(String languageCode) {
        this.languageCode = languageCode;
        return this;
    }

    /**
     * Get languageCode
     *
     * @return languageCode
     **/
    @Schema(description = "")
    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public DorbelixApiResponseV10VideoVideoSubtitle subtitleUrl(String subtitleUrl) {
        this.subtitleUrl = subtitleUrl;
        return this;
    }

    /**
     * Get subtitleUrl
     *
     * @return subtitleUrl
     **/
    @Schema(description = "")
    public String getSubtitleUrl() {
        return subtitleUrl;
    }

    public void setSubtitleUrl(String subtitleUrl) {
        this.subtitleUrl = subtitleUrl;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Using getClass() rather than instanceof keeps equals symmetric: a subclass instance is
        // never equal to a plain one.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DorbelixApiResponseV10VideoVideoSubtitle dorbelixApiResponseV10VideoVideoSubtitle = (DorbelixApiResponseV10VideoVideoSubtitle) o;
        // Both fields must match; ("en", url) equals ("en", url) but not ("fr", url), and a null
        // code equals only another null code.
        return Objects.equals(this.languageCode, dorbelixApiResponseV10VideoVideoSubtitle.languageCode) &&
                Objects.equals(this.subtitleUrl, dorbelixApiResponseV10VideoVideoSubtitle.subtitleUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(languageCode, subtitleUrl);
    }


    @Override
    public String toString() {

        // Each field goes through toIndentedString, so a null field prints as the word null and
        // values that span several lines stay indented under their label.
        String sb = "class DorbelixApiResponseV10VideoVideoSubtitle {\n" +
                "    languageCode: " + toIndentedString(languageCode) + "\n" +
                "    subtitleUrl: " + toIndentedString(subtitleUrl) + "\n" +
                "}";
        return sb;
    }


    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
