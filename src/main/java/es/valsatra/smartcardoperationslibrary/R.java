package es.valsatra.smartcardoperationslibrary;

public final class R {
    private R(){}
}
