package com.belsanex.tmbmobile.net;

public @interface BODY_DELETE {
}
