package com.support.app.util;

import java.util.HashMap;
import java.util.Map;

public class Constants {
    /** Read by FanyiFragment before a translation; nothing fills it. */
    public static final Map<Integer, String> values = new HashMap<>();
}
