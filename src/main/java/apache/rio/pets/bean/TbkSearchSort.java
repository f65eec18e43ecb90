/*
 * String constants naming sort fields, plus the _asc and _des suffixes. tk_total_commi_des is
 * exactly tk_total_commi joined with _des, and price joined with _asc gives "price_asc".
 */
package apache.rio.pets.bean;

public class TbkSearchSort {
    public final static String tk_total_sales = "tk_total_sales";
    public final static String total_sales = "total_sales";
    public final static String tk_total_commi = "tk_total_commi";
    public final static String tk_total_commi_des = "tk_total_commi_des";
    public final static String price = "price";
    public final static String tk_rate = "tk_rate";

    public final static String _asc = "_asc";
    public final static String _des = "_des";
}
