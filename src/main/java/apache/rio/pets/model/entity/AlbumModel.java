/*
 * Data holder for one saved photo: an integer picture id, the time it was added, a name, a
 * subtitle, a file path, a nullable Long row id and a checked flag. AddAlbumActivity builds
 * instances with the five-argument constructor, which leaves id null. It saves them through
 * DatabaseManager and later reads path to open the photo.
 */
package apache.rio.pets.model.entity;

public class AlbumModel {

    /**
     * Boxed Long, so it can stay null. Only the six-argument constructor and setId assign it.
     */
    public Long id;
    public int albumId;
    public long addTime;
    public String name;
    public String subTitle;
    public String path;
    /**
     * Has no getter or setter; code reads and writes it directly.
     */
    public boolean checked;

    public AlbumModel(int albumId, long addTime, String name, String subTitle, String path) {
        this.albumId = albumId;
        this.addTime = addTime;
        this.name = name;
        this.subTitle = subTitle;
        this.path = path;
    }

    public long getAddTime() {
        return addTime;
    }

    public int getAlbumId() {
        return albumId;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    /**
     * Same as the five-argument constructor, but it also fills id.
     */
    public AlbumModel(Long id, int albumId, long addTime, String name, String subTitle,
            String path) {
        this.id = id;
        this.albumId = albumId;
        this.addTime = addTime;
        this.name = name;
        this.subTitle = subTitle;
        this.path = path;
    }

    public AlbumModel() {
    }


}
