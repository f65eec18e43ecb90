/*
 * Top-level wrapper in which items are reached as result_list.map_data. Either level may be null,
 * so callers must check both before iterating.
 */
package apache.rio.pets.bean;

import java.io.Serializable;

public class TbkSearchResultsBean implements Serializable {
    public TbkSearchListBean result_list;

    public TbkSearchListBean getResult_list() {
        return result_list;
    }

    public void setResult_list(TbkSearchListBean result_list) {
        this.result_list = result_list;
    }
}
