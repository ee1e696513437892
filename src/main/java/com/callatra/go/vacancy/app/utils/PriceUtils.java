/*
 * Formats a whole amount with dots between thousands and a fixed ",00" suffix.
 */
package com.callatra.go.vacancy.app.utils;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class PriceUtils {
  private PriceUtils() {
  }

  /**
   * method untuk display price with decimal.
   *
   * @param price angka harga.
   */
  public static String priceWithDecimal(long price) {
    DecimalFormat formatter = new DecimalFormat("###,###,###,###");
    // Example: 1234567 becomes 1,234,567, splits into 1, 234 and 567, and is rejoined as
    // 1.234.567,00; 0 gives 0,00.
    List<String> lst = Arrays.asList(formatter.format(price).split(","));
    Iterator<String> it = lst.iterator();
    StringBuilder buffer = new StringBuilder(it.next());
    while (it.hasNext()) {
      String numStr = it.next();
      if(!StringUtils.isBlank(numStr)) {
        buffer.append(".").append(numStr);
      }
    }
    return buffer.toString() + ",00";
  }
}
