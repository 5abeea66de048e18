/*
 * Plain mutable bean: every field has a matching getter and setter and no other logic, so a JSON
 * mapper by field or by property sees the same names. Nothing is checked or required before
 * saving.
 */
package wx.login.callback.model;

/** WeChat account of the signed-in user, saved as JSON. */
public class WxUserInfo {
    private String accessToken;
    private String openId;
    private String unionId;
    private String headImgUrl;
    private String nickname;
    /**
     * Boxed Integer, so a sex value missing from the JSON stays null instead of becoming 0.
     */
    private Integer sex;
    private String country;
    private String province;
    private String city;
    /**
     * Primitive longs, unlike sex, become 0 when the JSON lacks them.
     */
    private long createTime;
    private long updateTime;

    public String getAccessToken() { return accessToken; }
    public void setAccessToken(String accessToken) { this.accessToken = accessToken; }
    public String getOpenId() { return openId; }
    public void setOpenId(String openId) { this.openId = openId; }
    public String getUnionId() { return unionId; }
    public void setUnionId(String unionId) { this.unionId = unionId; }
    public String getHeadImgUrl() { return headImgUrl; }
    public void setHeadImgUrl(String headImgUrl) { this.headImgUrl = headImgUrl; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public Integer getSex() { return sex; }
    public void setSex(Integer sex) { this.sex = sex; }
    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
    public long getUpdateTime() { return updateTime; }
    public void setUpdateTime(long updateTime) { this.updateTime = updateTime; }
}
