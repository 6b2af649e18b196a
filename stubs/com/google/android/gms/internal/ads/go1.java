package com.google.android.gms.internal.ads;

/** Shell: a type that the SDK internals in this package name; the app never runs them. */
public enum go1 {
    CUI_NAME_ADREQUEST_PARSERESPONSE
}
