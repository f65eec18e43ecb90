/*
 * Mutable pet card. The full constructor fills every field at once, and the empty one lets a
 * screen build a card field by field through the setters. It is Serializable, so a card can travel
 * in a Bundle or Intent extra.
 */
package apache.rio.pets.bean;

import java.io.Serializable;

/**
 * One pet card, a row of PET_INFO. sex 1 is male; petType 0 is a cat, 1 a dog; birthday in
 * milliseconds. petID stays null until the row is inserted.
 */
public class PetInfo implements Serializable {

    public String name;
    public int sex;
    public String variety;
    /**
     * weight is kept as text, so this class checks no unit or number format.
     */
    public String weight;
    /**
     * isSterilization has two getters that return the same field.
     */
    public boolean isSterilization;
    public long birthday;
    public int petType;
    public Long petID;

    /**
     * Arguments follow the field order, with petID last. Pass null there for a pet that has not
     * been inserted yet.
     */
    public PetInfo(String name, int sex, String variety, String weight, boolean isSterilization,
            long birthday, int petType, Long petID) {
        this.name = name;
        this.sex = sex;
        this.variety = variety;
        this.weight = weight;
        this.isSterilization = isSterilization;
        this.birthday = birthday;
        this.petType = petType;
        this.petID = petID;
    }

    public PetInfo() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getVariety() {
        return variety;
    }

    public void setVariety(String variety) {
        this.variety = variety;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * getIsSterilization and isSterilization both return the same flag, so code written for either
     * naming style can read it.
     */
    public boolean getIsSterilization() {
        return isSterilization;
    }

    public boolean isSterilization() {
        return isSterilization;
    }

    public void setIsSterilization(boolean isSterilization) {
        this.isSterilization = isSterilization;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public int getPetType() {
        return petType;
    }

    public void setPetType(int petType) {
        this.petType = petType;
    }

    public Long getPetID() {
        return petID;
    }

    /**
     * Setting petID on a card that was built without one gives it the row id it needs for later
     * updates.
     */
    public void setPetID(Long petID) {
        this.petID = petID;
    }
}
