/*
 * Orders objects by casting both to String and delegating to StringUtils.compare.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Comparator;

final class StringComparator
        implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return StringUtils.compare((String)o1, (String)o2);
    }
}
