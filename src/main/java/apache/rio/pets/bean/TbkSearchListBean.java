/*
 * Holds the list of search items in map_data. The setter stores the given list reference without
 * copying it, and map_data stays null until something sets it.
 */
package apache.rio.pets.bean;

import java.io.Serializable;
import java.util.List;

public class TbkSearchListBean implements Serializable {
    public List<TbkSearchBean> map_data;

    public List<TbkSearchBean> getMap_data() {
        return map_data;
    }

    public void setMap_data(List<TbkSearchBean> map_data) {
        this.map_data = map_data;
    }
}
