package com.renlenor.mybuilder.utils;

import java.security.cert.CertificateException;

import javax.net.ssl.SSLException;

/**
 * Kinds of failure the screens tell apart: a refused certificate (SECURITY_SSL), conditions the user
 * must accept first (ACCEPT_CONDITIONS), anything else (DEFAULT).
 */
public enum ErrorType {
    DEFAULT,
    SECURITY_SSL,
    ACCEPT_CONDITIONS;

    /**
     * SECURITY_SSL when the failure, or one of its causes, is an SSL or certificate failure.
     */
    public static ErrorType newInstance(Throwable error) {
        Throwable cause = error;
        while (cause != null) {
            if (cause instanceof SSLException || cause instanceof CertificateException) {
                return SECURITY_SSL;
            }
            if (cause.getCause() == cause) break;
            cause = cause.getCause();
        }
        return DEFAULT;
    }

    /**
     * The type named by an error text (e.g. "security_ssl"), else DEFAULT.
     */
    public static ErrorType newInstance(String errorMessage) {
        if (errorMessage != null) {
            for (ErrorType type : values()) {
                if (type.name().equalsIgnoreCase(errorMessage.trim())) return type;
            }
        }
        return DEFAULT;
    }
}
