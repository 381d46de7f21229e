/*
 * Converts EActionType values to and from their constant name, so the enum is stored as text.
 */
package com.example.general.data.local.funnel;

import unnamed.EActionType;

public final class EActionTypeConverter {
    public final String fromEActionType(EActionType value) {
        return value.name();
    }

    public final EActionType toEActionType(String value) {
        return EActionType.valueOf(value);
    }
}
