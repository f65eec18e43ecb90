/*
 * Mutable data holder with public fields and matching getters and setters. The no-argument
 * constructor leaves id null and qiandaoTime 0. The four-argument constructor sets every stored
 * field but never isChecked, which stays false until a caller sets it.
 */
package apache.rio.pets.model.entity;

/**
 * One note, a row of qiandaoDb: qiandaoTime in milliseconds, title and subTitle.
 */
public class QiandaoModel {

    /**
     * A boxed Long, so it can be null, as it is after the no-argument constructor.
     */
    public Long id;
    public long qiandaoTime;
    public String title;
    public String subTitle;
    /**
     * Selection in the list's edit mode; not stored.
     */
    public transient boolean isChecked;

    public QiandaoModel(Long id, long qiandaoTime, String title, String subTitle) {
        this.id = id;
        this.qiandaoTime = qiandaoTime;
        this.title = title;
        this.subTitle = subTitle;
    }

    public QiandaoModel() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getQiandaoTime() {
        return qiandaoTime;
    }

    public void setQiandaoTime(long qiandaoTime) {
        this.qiandaoTime = qiandaoTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
