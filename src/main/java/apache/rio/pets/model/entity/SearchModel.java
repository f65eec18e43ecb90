/*
 * Data holder for one search entry: the key text, a times count, a long date and a nullable Long
 * id. Every field is public and also has a getter and setter. The no-argument constructor leaves
 * id null and both numbers at zero.
 */
package apache.rio.pets.model.entity;

public class SearchModel {

    public Long id;
    public String searchkey;
    public int times;
    public long date;

    public SearchModel(Long id, String searchkey, int times, long date) {
        this.id = id;
        this.searchkey = searchkey;
        this.times = times;
        this.date = date;
    }

    public long getDate() {
        return date;
    }

    public Long getId() {
        return id;
    }

    public String getSearchkey() {
        return searchkey;
    }

    public int getTimes() {
        return times;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSearchkey(String searchkey) {
        this.searchkey = searchkey;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public SearchModel() {
    }

}
