/*
 * An immutable value of twelve nullable fields, built only through the nested Builder: chained
 * setters collect values, and build() passes them in a fixed order to the private constructor.
 * equals compares each field with the matching getter of any AndroidInfo, hashCode folds the same
 * twelve fields in the same order, and toString lists them, so the three stay consistent only
 * while a field is added to all of them together.
 */
package app.loginfo;

final class AndroidClientInfo extends AndroidInfo {
  /**
   * None of the twelve fields is checked for null; each keeps whatever the builder held when
   * build() ran.
   */
  private final Integer sdkVersion;
  private final String model;
  private final String hardware;
  private final String device;
  private final String product;
  private final String osBuild;
  private final String manufacturer;
  private final String fingerprint;
  private final String locale;
  private final String country;
  private final String mccMnc;
  private final String applicationBuild;

  @Override
  public String getApplicationBuild() {
    return applicationBuild;
  }

  @Override
  public String getCountry() {
    return country;
  }

  @Override
  public String getDevice() {
    return device;
  }

  @Override
  public String getFingerprint() {
    return fingerprint;
  }


  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The test is against AndroidInfo, not this class, so an instance can equal another
    // AndroidInfo type with the same getter values; such a type must hash the same twelve values
    // the same way for the equals and hashCode contract to hold.
    if (o instanceof AndroidInfo) {
      AndroidInfo that = (AndroidInfo) o;
      // Each clause treats two nulls as equal and a null against a non-null as unequal, and the
      // chain stops at the first differing field.
      return (sdkVersion == null ? that.getSdkVersion() == null : sdkVersion.equals(that.getSdkVersion()))
           && (model == null ? that.getModel() == null : model.equals(that.getModel()))
           && (hardware == null ? that.getHardware() == null : hardware.equals(that.getHardware()))
           && (device == null ? that.getDevice() == null : device.equals(that.getDevice()))
           && (product == null ? that.getProduct() == null : product.equals(that.getProduct()))
           && (osBuild == null ? that.getOsBuild() == null : osBuild.equals(that.getOsBuild()))
           && (manufacturer == null ? that.getManufacturer() == null : manufacturer.equals(that.getManufacturer()))
           && (fingerprint == null ? that.getFingerprint() == null : fingerprint.equals(that.getFingerprint()))
           && (locale == null ? that.getLocale() == null : locale.equals(that.getLocale()))
           && (country == null ? that.getCountry() == null : country.equals(that.getCountry()))
           && (mccMnc == null ? that.getMccMnc() == null : mccMnc.equals(that.getMccMnc()))
           && (applicationBuild == null ? that.getApplicationBuild() == null : applicationBuild.equals(that.getApplicationBuild()));
    }
    return false;
  }

  @Override
  public String getHardware() {
    return hardware;
  }

  @Override
  public String getLocale() {
    return locale;
  }

  @Override
  public String getManufacturer() {
    return manufacturer;
  }

  @Override
  public int hashCode() {
    // Starts from 1 and, for each field in declaration order, multiplies by 1000003 and XORs in
    // the field's hash, with null adding 0; int overflow wraps silently. For the first field,
    // sdkVersion 30 gives 1000003 ^ 30 = 1000029 before the next multiply, while a null sdkVersion
    // leaves 1000003.
    int h = 1;
    h *= 1000003;
    h ^= (sdkVersion == null) ? 0 : sdkVersion.hashCode();
    h *= 1000003;
    h ^= (model == null) ? 0 : model.hashCode();
    h *= 1000003;
    h ^= (hardware == null) ? 0 : hardware.hashCode();
    h *= 1000003;
    h ^= (device == null) ? 0 : device.hashCode();
    h *= 1000003;
    h ^= (product == null) ? 0 : product.hashCode();
    h *= 1000003;
    h ^= (osBuild == null) ? 0 : osBuild.hashCode();
    h *= 1000003;
    h ^= (manufacturer == null) ? 0 : manufacturer.hashCode();
    h *= 1000003;
    h ^= (fingerprint == null) ? 0 : fingerprint.hashCode();
    h *= 1000003;
    h ^= (locale == null) ? 0 : locale.hashCode();
    h *= 1000003;
    h ^= (country == null) ? 0 : country.hashCode();
    h *= 1000003;
    h ^= (mccMnc == null) ? 0 : mccMnc.hashCode();
    h *= 1000003;
    h ^= (applicationBuild == null) ? 0 : applicationBuild.hashCode();
    return h;
  }

  @Override
  public String getMccMnc() {
    return mccMnc;
  }

  @Override
  public String getModel() {
    return model;
  }

  @Override
  public String getOsBuild() {
    return osBuild;
  }

  @Override
  public String getProduct() {
    return product;
  }

  /**
   * Boxed Integer, so it returns null when the builder never set it.
   */
  @Override
  public Integer getSdkVersion() {
    return sdkVersion;
  }

  @Override
  public String toString() {
    // String concatenation prints null fields as the word null, so the output does not tell a null
    // apart from the string "null".
    return "AndroidClientInfo{"
        + "sdkVersion=" + sdkVersion + ", "
        + "model=" + model + ", "
        + "hardware=" + hardware + ", "
        + "device=" + device + ", "
        + "product=" + product + ", "
        + "osBuild=" + osBuild + ", "
        + "manufacturer=" + manufacturer + ", "
        + "fingerprint=" + fingerprint + ", "
        + "locale=" + locale + ", "
        + "country=" + country + ", "
        + "mccMnc=" + mccMnc + ", "
        + "applicationBuild=" + applicationBuild + "}";
  }

  /**
   * Private, so instances come only from Builder.build(); the parameter order must match the
   * argument order used there, since eleven parameters share the type String and a swap would
   * still compile.
   */
  private AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
    this.sdkVersion = sdkVersion;
    this.model = model;
    this.hardware = hardware;
    this.device = device;
    this.product = product;
    this.osBuild = osBuild;
    this.manufacturer = manufacturer;
    this.fingerprint = fingerprint;
    this.locale = locale;
    this.country = country;
    this.mccMnc = mccMnc;
    this.applicationBuild = applicationBuild;
  }

  /**
   * Every field starts null and build() requires none of them, so any subset may be set; setting
   * one twice keeps the last value.
   */
  static final class Builder extends AndroidInfo.Builder {
    private Integer sdkVersion;
    private String model;
    private String hardware;
    private String device;
    private String product;
    private String osBuild;
    private String manufacturer;
    private String fingerprint;
    private String locale;
    private String country;
    private String mccMnc;
    private String applicationBuild;

    /**
     * Each call makes a new instance from the current values, so the builder can be reused and
     * later setter calls leave already built instances unchanged.
     */
    @Override
    public AndroidInfo build() {
      return new AndroidClientInfo(
          sdkVersion, model, hardware, device, product, osBuild, manufacturer, fingerprint, locale, country, mccMnc, applicationBuild);
    }

    /**
     * Like every setter here, it returns this so calls can be chained before build().
     */
    @Override
    public AndroidInfo.Builder setApplicationBuild(String applicationBuild) {
      this.applicationBuild = applicationBuild;
      return this;
    }

    @Override
    public AndroidInfo.Builder setCountry(String country) {
      this.country = country;
      return this;
    }

    @Override
    public AndroidInfo.Builder setDevice(String device) {
      this.device = device;
      return this;
    }

    @Override
    public AndroidInfo.Builder setFingerprint(String fingerprint) {
      this.fingerprint = fingerprint;
      return this;
    }

    @Override
    public AndroidInfo.Builder setHardware(String hardware) {
      this.hardware = hardware;
      return this;
    }

    @Override
    public AndroidInfo.Builder setLocale(String locale) {
      this.locale = locale;
      return this;
    }

    @Override
    public AndroidInfo.Builder setManufacturer(String manufacturer) {
      this.manufacturer = manufacturer;
      return this;
    }

    @Override
    public AndroidInfo.Builder setMccMnc(String mccMnc) {
      this.mccMnc = mccMnc;
      return this;
    }

    @Override
    public AndroidInfo.Builder setModel(String model) {
      this.model = model;
      return this;
    }

    @Override
    public AndroidInfo.Builder setOsBuild(String osBuild) {
      this.osBuild = osBuild;
      return this;
    }

    @Override
    public AndroidInfo.Builder setProduct(String product) {
      this.product = product;
      return this;
    }

    @Override
    public AndroidInfo.Builder setSdkVersion(Integer sdkVersion) {
      this.sdkVersion = sdkVersion;
      return this;
    }

  }

}
