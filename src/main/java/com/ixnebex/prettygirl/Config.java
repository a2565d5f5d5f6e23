/*
 * Static string tables; MainActivity uses page_id[0] as the page it opens from the menu. arr holds
 * six entries, and page_id and arr_id hold seven each.
 */
package com.ixnebex.prettygirl;

public class Config {
    public static final String[] arr = new String[] { "hoingamgai888", "batung", "kieumax", "midu", "tamtit", "chipu" };
    public static final String[] page_id = new String[] { "598340546886173", "689792861064148", "628012520583886",
            "150333160405",
            "153225131496082", "1435066040049835", "845888982105343" };
    public static final String[] arr_id = new String[] { "600092836710944", "700474193329348", "668618509856620",
            "157942590405", "173769112775017", "1435196060036833", "845894672104774" };
}
