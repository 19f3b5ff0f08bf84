/*
 * Holds the configuration a channel returns at initialization: app id and key, service addresses,
 * contact details, account-binding flags, timeouts, update settings and display switches. No
 * accessor reads or writes a field in Java. Each one passes the instance, any new value and an int
 * selector to JniLib1563348746, then casts the result to the declared type. Every selector in the
 * class appears once, so getters, setters and toString never share one.
 */
package cn.mibetia.supersdk.bean;

import com.bangcle.andJni.JniLib1563348746;

import java.io.Serializable;

/**
 * 渠道的初始化数据
 *
 */
public class InitData implements Serializable {
    private static final long serialVersionUID = 1L;

    private String appId;
    private String appKey;

    /**
     * Endpoints and a contact email, all kept as plain strings; nothing here checks that they are
     * well-formed URLs or addresses, and the fields start as null by Java default.
     */
    private String loginUrl, payUrl, noticeUrl, updateUrl, logUrl, serviceEmail;
    /**
     * Further page addresses. Like the line above, these are unvalidated strings that start as
     * null.
     */
    private String customerServiceUrl, agreementUrl, privacyUrl, forumUrl, giftUrl, couponUrl;

    /**
     * Account-state flags. As primitives they start false and can never be null, unlike the
     * Boolean switches further down.
     */
    private boolean phoneBound, emailBound, realNamed;
    /**
     * Primitive ints starting at 0; no accessor here checks that the timeouts are positive or that
     * loginMode falls in any range.
     */
    private int loginMode, connectTimeout, readTimeout;
    private int screenType;

    private String qqGroup, wechatId, shareUrl, faqUrl;
    /**
     * Primitive flags that default to false.
     */
    private boolean guestEnabled, switchAccountEnabled;

    /**
     * Two independent flags; nothing here stops both being true at once.
     */
    private boolean autoUpdate, forceUpdate;
    private String updateContent;

    /**
     * The url field is separate from loginUrl, payUrl and the other named endpoints. The rate
     * field is a plain int with no range check.
     */
    private String url;
    private int rate;
    /**
     * showFloat, showNotice and realNameRequired are boxed Boolean, so besides true and false they
     * can hold null. Callers that unbox one into a boolean get a NullPointerException when it is
     * null.
     */
    private Boolean showFloat;
    private Boolean showNotice;
    private Boolean realNameRequired;
    private String servicePhone;

    public String getAppId() {
        return (String) JniLib1563348746.cL(new Object[]{this, 244});
    }

    public void setAppId(final String appId) {
        JniLib1563348746.cV(new Object[]{this, appId, 298});
    }

    public String getAppKey() {
        return (String) JniLib1563348746.cL(new Object[]{this, 249});
    }

    public String getUrl() {
        return (String) JniLib1563348746.cL(new Object[]{this, 291});
    }

    public void setUrl(final String url) {
        JniLib1563348746.cV(new Object[]{this, url, 301});
    }

    public void setAppKey(final String appKey) {
        JniLib1563348746.cV(new Object[]{this, appKey, 303});
    }

    public int getLoginMode() {
        return JniLib1563348746.cI(new Object[]{this, 250});
    }

    public void setLoginMode(final int loginMode) {
        JniLib1563348746.cV(new Object[]{this, loginMode, 293});
    }

    public String getLoginUrl() {
        return (String) JniLib1563348746.cL(new Object[]{this, 251});
    }

    public void setLoginUrl(final String loginUrl) {
        JniLib1563348746.cV(new Object[]{this, loginUrl, 304});
    }

    public String getPayUrl() {
        return (String) JniLib1563348746.cL(new Object[]{this, 252});
    }

    public void setPayUrl(final String payUrl) {
        JniLib1563348746.cV(new Object[]{this, payUrl, 305});
    }

    public String getNoticeUrl() {
        return (String) JniLib1563348746.cL(new Object[]{this, 253});
    }

    public void setNoticeUrl(final String noticeUrl) {
        JniLib1563348746.cV(new Object[]{this, noticeUrl, 306});
    }

    public String getUpdateUrl() {
        return (String) JniLib1563348746.cL(new Object[]{this, 254});
    }

    public void setUpdateUrl(final String updateUrl) {
        JniLib1563348746.cV(new Object[]{this, updateUrl, 234});
    }

    public String getLogUrl() {
        return (String) JniLib1563348746.cL(new Object[]{this, 255});
    }

    public void setLogUrl(final String logUrl) {
        JniLib1563348746.cV(new Object[]{this, logUrl, 235});
    }

    public int getRate() {
        return JniLib1563348746.cI(new Object[]{this, 289});
    }

    public void setRate(final int rate) {
        JniLib1563348746.cV(new Object[]{this, rate, 299});
    }

    /**
     * Returns a boxed Boolean cast from the routine's result; callers must allow for null before
     * using it in a condition.
     */
    public Boolean getShowFloat() {
        return (Boolean) JniLib1563348746.cL(new Object[]{this, 256});
    }

    public void setShowFloat(final Boolean showFloat) {
        JniLib1563348746.cV(new Object[]{this, showFloat, 281});
    }

    public Boolean getShowNotice() {
        return (Boolean) JniLib1563348746.cL(new Object[]{this, 257});
    }

    public void setShowNotice(final Boolean showNotice) {
        JniLib1563348746.cV(new Object[]{this, showNotice, 282});
    }

    public String getServiceEmail() {
        return (String) JniLib1563348746.cL(new Object[]{this, 258});
    }

    public void setServiceEmail(final String serviceEmail) {
        JniLib1563348746.cV(new Object[]{this, serviceEmail, 236});
    }

    /**
     * The same boxed-Boolean rule applies as for getShowFloat: check for null before unboxing.
     */
    public Boolean getRealNameRequired() {
        return (Boolean) JniLib1563348746.cL(new Object[]{this, 259});
    }

    public void setRealNameRequired(final Boolean realNameRequired) {
        JniLib1563348746.cV(new Object[]{this, realNameRequired, 284});
    }

    /**
     * Returned as a plain int; no unit is fixed in this class, and 0 is the Java default for the
     * field.
     */
    public int getConnectTimeout() {
        return JniLib1563348746.cI(new Object[]{this, 260});
    }

    /**
     * The parameter is named timeout, not connectTimeout; the value is boxed to Integer and passed
     * on without a range check.
     */
    public void setConnectTimeout(final int timeout) {
        JniLib1563348746.cV(new Object[]{this, timeout, 295});
    }

    public int getReadTimeout() {
        return JniLib1563348746.cI(new Object[]{this, 261});
    }

    /**
     * Shares the parameter name timeout with setConnectTimeout; only the selector differs between
     * the two calls, so swapping them would silently cross the two settings.
     */
    public void setReadTimeout(final int timeout) {
        JniLib1563348746.cV(new Object[]{this, timeout, 296});
    }

    public String getServicePhone() {
        return (String) JniLib1563348746.cL(new Object[]{this, 290});
    }

    public void setServicePhone(final String servicePhone) {
        JniLib1563348746.cV(new Object[]{this, servicePhone, 300});
    }

    public String getCustomerServiceUrl() {
        return (String) JniLib1563348746.cL(new Object[]{this, 262});
    }

    public void setCustomerServiceUrl(final String customerServiceUrl) {
        JniLib1563348746.cV(new Object[]{this, customerServiceUrl, 237});
    }

    public String getAgreementUrl() {
        return (String) JniLib1563348746.cL(new Object[]{this, 263});
    }

    public void setAgreementUrl(final String agreementUrl) {
        JniLib1563348746.cV(new Object[]{this, agreementUrl, 238});
    }

    public String getPrivacyUrl() {
        return (String) JniLib1563348746.cL(new Object[]{this, 264});
    }

    public void setPrivacyUrl(final String privacyUrl) {
        JniLib1563348746.cV(new Object[]{this, privacyUrl, 239});
    }

    public String getForumUrl() {
        return (String) JniLib1563348746.cL(new Object[]{this, 265});
    }

    public void setForumUrl(final String forumUrl) {
        JniLib1563348746.cV(new Object[]{this, forumUrl, 240});
    }

    public String getGiftUrl() {
        return (String) JniLib1563348746.cL(new Object[]{this, 266});
    }

    public void setGiftUrl(final String giftUrl) {
        JniLib1563348746.cV(new Object[]{this, giftUrl, 241});
    }

    public String getCouponUrl() {
        return (String) JniLib1563348746.cL(new Object[]{this, 267});
    }

    public void setCouponUrl(final String couponUrl) {
        JniLib1563348746.cV(new Object[]{this, couponUrl, 242});
    }

    public boolean isPhoneBound() {
        return JniLib1563348746.cZ(new Object[]{this, 268});
    }

    public void setPhoneBound(final boolean phoneBound) {
        JniLib1563348746.cV(new Object[]{this, phoneBound, 283});
    }

    public boolean isEmailBound() {
        return JniLib1563348746.cZ(new Object[]{this, 269});
    }

    public void setEmailBound(final boolean emailBound) {
        JniLib1563348746.cV(new Object[]{this, emailBound, 285});
    }

    public boolean isRealNamed() {
        return JniLib1563348746.cZ(new Object[]{this, 270});
    }

    public void setRealNamed(final boolean realNamed) {
        JniLib1563348746.cV(new Object[]{this, realNamed, 286});
    }

    public boolean isGuestEnabled() {
        return JniLib1563348746.cZ(new Object[]{this, 271});
    }

    public void setGuestEnabled(final boolean guestEnabled) {
        JniLib1563348746.cV(new Object[]{this, guestEnabled, 287});
    }

    public boolean isSwitchAccountEnabled() {
        return JniLib1563348746.cZ(new Object[]{this, 272});
    }

    public void setSwitchAccountEnabled(final boolean switchAccountEnabled) {
        JniLib1563348746.cV(new Object[]{this, switchAccountEnabled, 288});
    }

    public int getScreenType() {
        return JniLib1563348746.cI(new Object[]{this, 273});
    }

    public void setScreenType(final int screenType) {
        JniLib1563348746.cV(new Object[]{this, screenType, 297});
    }

    public String getQqGroup() {
        return (String) JniLib1563348746.cL(new Object[]{this, 274});
    }

    public void setQqGroup(final String qqGroup) {
        JniLib1563348746.cV(new Object[]{this, qqGroup, 243});
    }

    public String getWechatId() {
        return (String) JniLib1563348746.cL(new Object[]{this, 275});
    }

    public void setWechatId(final String wechatId) {
        JniLib1563348746.cV(new Object[]{this, wechatId, 245});
    }

    public boolean isAutoUpdate() {
        return JniLib1563348746.cZ(new Object[]{this, 276});
    }

    public void setAutoUpdate(final boolean autoUpdate) {
        JniLib1563348746.cV(new Object[]{this, autoUpdate, 292});
    }

    public boolean isForceUpdate() {
        return JniLib1563348746.cZ(new Object[]{this, 277});
    }

    public void setForceUpdate(final boolean forceUpdate) {
        JniLib1563348746.cV(new Object[]{this, forceUpdate, 294});
    }

    public String getUpdateContent() {
        return (String) JniLib1563348746.cL(new Object[]{this, 278});
    }

    public void setUpdateContent(final String updateContent) {
        JniLib1563348746.cV(new Object[]{this, updateContent, 246});
    }

    public String getShareUrl() {
        return (String) JniLib1563348746.cL(new Object[]{this, 279});
    }

    public void setShareUrl(final String shareUrl) {
        JniLib1563348746.cV(new Object[]{this, shareUrl, 247});
    }

    public String getFaqUrl() {
        return (String) JniLib1563348746.cL(new Object[]{this, 280});
    }

    public void setFaqUrl(final String faqUrl) {
        JniLib1563348746.cV(new Object[]{this, faqUrl, 248});
    }

    @Override
    public String toString() {
        // Built by JniLib1563348746 under its own selector and cast to String.
        return (String) JniLib1563348746.cL(new Object[]{this, 302});
    }

}
