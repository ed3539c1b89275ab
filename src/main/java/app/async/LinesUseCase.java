/*
 * Carries one completed gateway payment as mutable string fields, each filled by its own setter.
 * Only the combined JSON text can be read back, through getJson; the single fields are stored here
 * but have no getters.
 */
package app.async;

/**
 * A payment made on the gateway's web page, as the presenter publishes it: the reply's fields
 * (PaymentResponse) and all of them as one JSON text.
 */
public final class LinesUseCase {
    /**
     * Each field is null until its setter runs. The setters can be called in any order and more
     * than once, and the last call wins.
     */
    private String code;
    private String name;
    private String date;
    private String currency;
    private String amount;
    private String reference;
    private String description;
    private String status;
    private String type;
    private String message;
    private String email;
    private String phone;
    private String address;
    private String city;
    private String country;
    private String zip;
    private String lang;
    private String url;
    private String extra;
    /**
     * json is stored exactly as given, not built from the fields above, so it holds whatever text
     * the caller sets.
     */
    private String json;

    public void setCode(String code) { this.code = code; }
    public void setName(String name) { this.name = name; }
    public void setDate(String date) { this.date = date; }
    public void setCurrency(String currency) { this.currency = currency; }
    public void setAmount(String amount) { this.amount = amount; }
    public void setReference(String reference) { this.reference = reference; }
    public void setDescription(String description) { this.description = description; }
    public void setStatus(String status) { this.status = status; }
    public void setType(String type) { this.type = type; }
    public void setMessage(String message) { this.message = message; }
    public void setEmail(String email) { this.email = email; }
    public void setPhone(String phone) { this.phone = phone; }
    public void setAddress(String address) { this.address = address; }
    public void setCity(String city) { this.city = city; }
    public void setCountry(String country) { this.country = country; }
    public void setZip(String zip) { this.zip = zip; }
    public void setLang(String lang) { this.lang = lang; }
    public void setUrl(String url) { this.url = url; }
    public void setExtra(String extra) { this.extra = extra; }
    /**
     * This is the only setter whose value can be read back, through getJson.
     */
    public void setJson(String json) { this.json = json; }

    /** All the reply's fields as one JSON text, as the app (SdkPaymentLauncher) reads them. */
    public String getJson() { return json; }
}
