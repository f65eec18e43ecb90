/*
 * Mutable data holder with public fields and matching getters and setters. The no-argument
 * constructor leaves id null and xizaoTime 0, and the four-argument constructor sets every field.
 */
package apache.rio.pets.model.entity;

/**
 * One bath record, a row of xizaoDb: xizaoTime in milliseconds, title and subTitle.
 */
public class XizaoModel {

    /**
     * A boxed Long, so it can be null, as it is after the no-argument constructor.
     */
    public Long id;
    public long xizaoTime;
    public String title;
    public String subTitle;

    public XizaoModel(Long id, long xizaoTime, String title, String subTitle) {
        this.id = id;
        this.xizaoTime = xizaoTime;
        this.title = title;
        this.subTitle = subTitle;
    }

    public XizaoModel() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getXizaoTime() {
        return xizaoTime;
    }

    public void setXizaoTime(long xizaoTime) {
        this.xizaoTime = xizaoTime;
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
