/*
 * Maps each integer key from 211 to 421 onto one bean accessor and runs it on the bean passed in
 * a[0]. Getters hand a field name to JniLib1563348746.get and return its result. Setters hand a
 * name and a[1] to JniLib1563348746.set and return null. The describe keys pass the whole bean to
 * JniLib1563348746.describe. Two keys differ from this pattern: 321 combines two field reads in
 * isAvailable, and 360 stores nothing. Every key outside the listed ones returns
 * JniLib1563348746.NONE.
 */
package com.bangcle.andJni;

/** The routines behind the hidden bodies of the SDK's caller package (keys in JniLib1563348746). */
final class BeanRoutines {

    /**
     * Private, because run and its helpers are static and nothing here keeps per-instance state.
     */
    private BeanRoutines() {
    }

    /**
     * The key alone picks both the bean type and the member, because a[0] is never checked against
     * the bean that the key's group names. a[0] must always be present, and setters also read
     * a[1], so a shorter array throws ArrayIndexOutOfBoundsException. Values pass through as
     * Object with no cast or conversion here. A setter therefore returns null, the same as a
     * getter whose field holds null.
     */
    static Object run(int key, Object[] a) {
        // Within each group, getters, setters and describe are interleaved rather than ordered.
        // Before adding a key, check the whole range, since Java rejects a duplicate case label at
        // compile time.
        switch (key) {
            // bean/GlobalData.java
            case 211: return JniLib1563348746.get(a[0], "enabled");
            case 212: return JniLib1563348746.get(a[0], "screenOrientation");
            case 213: return JniLib1563348746.get(a[0], "channelId");
            case 214: return JniLib1563348746.get(a[0], "sdkVersion");
            case 215: return JniLib1563348746.get(a[0], "loggingEnabled");
            case 216: return JniLib1563348746.get(a[0], "initData");
            case 217: return JniLib1563348746.get(a[0], "userData");
            case 218: return JniLib1563348746.get(a[0], "payListData");
            // Every setter case ends in return null, so a caller cannot read back the stored value
            // from run's result.
            case 219: JniLib1563348746.set(a[0], "enabled", a[1]); return null;
            case 220: JniLib1563348746.set(a[0], "loggingEnabled", a[1]); return null;
            case 221: JniLib1563348746.set(a[0], "initData", a[1]); return null;
            case 222: JniLib1563348746.set(a[0], "payListData", a[1]); return null;
            case 223: JniLib1563348746.set(a[0], "userData", a[1]); return null;
            // Key 224 reads appId on GlobalData. InitData has its own appId pair at 244 and 298,
            // and only the caller's choice of key separates the two.
            case 224: return JniLib1563348746.get(a[0], "appId");
            case 225: return JniLib1563348746.get(a[0], "packetId");
            case 226: return JniLib1563348746.get(a[0], "signKey");
            case 227: JniLib1563348746.set(a[0], "screenOrientation", a[1]); return null;
            case 228: JniLib1563348746.set(a[0], "appId", a[1]); return null;
            case 229: JniLib1563348746.set(a[0], "packetId", a[1]); return null;
            case 230: JniLib1563348746.set(a[0], "signKey", a[1]); return null;
            // Describe on GlobalData. The same routine serves each bean group through its own key:
            // 302, 309, 318, 342, 351, 354, 361, 364, 377, 390, 393, 418 and 421.
            case 231: return JniLib1563348746.describe(a[0]);
            case 232: JniLib1563348746.set(a[0], "channelId", a[1]); return null;
            case 233: JniLib1563348746.set(a[0], "sdkVersion", a[1]); return null;
            // bean/InitData.java
            case 234: JniLib1563348746.set(a[0], "updateUrl", a[1]); return null;
            case 235: JniLib1563348746.set(a[0], "logUrl", a[1]); return null;
            case 236: JniLib1563348746.set(a[0], "serviceEmail", a[1]); return null;
            case 237: JniLib1563348746.set(a[0], "customerServiceUrl", a[1]); return null;
            case 238: JniLib1563348746.set(a[0], "agreementUrl", a[1]); return null;
            case 239: JniLib1563348746.set(a[0], "privacyUrl", a[1]); return null;
            case 240: JniLib1563348746.set(a[0], "forumUrl", a[1]); return null;
            case 241: JniLib1563348746.set(a[0], "giftUrl", a[1]); return null;
            case 242: JniLib1563348746.set(a[0], "couponUrl", a[1]); return null;
            case 243: JniLib1563348746.set(a[0], "qqGroup", a[1]); return null;
            // This appId getter sits among the InitData setters, and its setter is far below at
            // 298.
            case 244: return JniLib1563348746.get(a[0], "appId");
            case 245: JniLib1563348746.set(a[0], "wechatId", a[1]); return null;
            case 246: JniLib1563348746.set(a[0], "updateContent", a[1]); return null;
            case 247: JniLib1563348746.set(a[0], "shareUrl", a[1]); return null;
            case 248: JniLib1563348746.set(a[0], "faqUrl", a[1]); return null;
            case 249: return JniLib1563348746.get(a[0], "appKey");
            case 250: return JniLib1563348746.get(a[0], "loginMode");
            case 251: return JniLib1563348746.get(a[0], "loginUrl");
            case 252: return JniLib1563348746.get(a[0], "payUrl");
            case 253: return JniLib1563348746.get(a[0], "noticeUrl");
            case 254: return JniLib1563348746.get(a[0], "updateUrl");
            case 255: return JniLib1563348746.get(a[0], "logUrl");
            case 256: return JniLib1563348746.get(a[0], "showFloat");
            case 257: return JniLib1563348746.get(a[0], "showNotice");
            case 258: return JniLib1563348746.get(a[0], "serviceEmail");
            case 259: return JniLib1563348746.get(a[0], "realNameRequired");
            case 260: return JniLib1563348746.get(a[0], "connectTimeout");
            case 261: return JniLib1563348746.get(a[0], "readTimeout");
            case 262: return JniLib1563348746.get(a[0], "customerServiceUrl");
            case 263: return JniLib1563348746.get(a[0], "agreementUrl");
            case 264: return JniLib1563348746.get(a[0], "privacyUrl");
            case 265: return JniLib1563348746.get(a[0], "forumUrl");
            case 266: return JniLib1563348746.get(a[0], "giftUrl");
            case 267: return JniLib1563348746.get(a[0], "couponUrl");
            case 268: return JniLib1563348746.get(a[0], "phoneBound");
            case 269: return JniLib1563348746.get(a[0], "emailBound");
            case 270: return JniLib1563348746.get(a[0], "realNamed");
            case 271: return JniLib1563348746.get(a[0], "guestEnabled");
            case 272: return JniLib1563348746.get(a[0], "switchAccountEnabled");
            case 273: return JniLib1563348746.get(a[0], "screenType");
            case 274: return JniLib1563348746.get(a[0], "qqGroup");
            case 275: return JniLib1563348746.get(a[0], "wechatId");
            case 276: return JniLib1563348746.get(a[0], "autoUpdate");
            case 277: return JniLib1563348746.get(a[0], "forceUpdate");
            case 278: return JniLib1563348746.get(a[0], "updateContent");
            case 279: return JniLib1563348746.get(a[0], "shareUrl");
            case 280: return JniLib1563348746.get(a[0], "faqUrl");
            case 281: JniLib1563348746.set(a[0], "showFloat", a[1]); return null;
            case 282: JniLib1563348746.set(a[0], "showNotice", a[1]); return null;
            case 283: JniLib1563348746.set(a[0], "phoneBound", a[1]); return null;
            case 284: JniLib1563348746.set(a[0], "realNameRequired", a[1]); return null;
            case 285: JniLib1563348746.set(a[0], "emailBound", a[1]); return null;
            case 286: JniLib1563348746.set(a[0], "realNamed", a[1]); return null;
            case 287: JniLib1563348746.set(a[0], "guestEnabled", a[1]); return null;
            case 288: JniLib1563348746.set(a[0], "switchAccountEnabled", a[1]); return null;
            // rate, servicePhone and url carry the same field names that ChannelRoutines.create
            // reads through InitData's getters when building a ResponseInit.
            case 289: return JniLib1563348746.get(a[0], "rate");
            case 290: return JniLib1563348746.get(a[0], "servicePhone");
            case 291: return JniLib1563348746.get(a[0], "url");
            case 292: JniLib1563348746.set(a[0], "autoUpdate", a[1]); return null;
            case 293: JniLib1563348746.set(a[0], "loginMode", a[1]); return null;
            case 294: JniLib1563348746.set(a[0], "forceUpdate", a[1]); return null;
            case 295: JniLib1563348746.set(a[0], "connectTimeout", a[1]); return null;
            case 296: JniLib1563348746.set(a[0], "readTimeout", a[1]); return null;
            case 297: JniLib1563348746.set(a[0], "screenType", a[1]); return null;
            case 298: JniLib1563348746.set(a[0], "appId", a[1]); return null;
            case 299: JniLib1563348746.set(a[0], "rate", a[1]); return null;
            case 300: JniLib1563348746.set(a[0], "servicePhone", a[1]); return null;
            case 301: JniLib1563348746.set(a[0], "url", a[1]); return null;
            // Describe for InitData, placed between the url setter and the appKey setter.
            case 302: return JniLib1563348746.describe(a[0]);
            case 303: JniLib1563348746.set(a[0], "appKey", a[1]); return null;
            case 304: JniLib1563348746.set(a[0], "loginUrl", a[1]); return null;
            case 305: JniLib1563348746.set(a[0], "payUrl", a[1]); return null;
            case 306: JniLib1563348746.set(a[0], "noticeUrl", a[1]); return null;
            // bean/PayListData.java
            case 307: JniLib1563348746.set(a[0], "payTypes", a[1]); return null;
            case 308: return JniLib1563348746.get(a[0], "payTypes");
            case 309: return JniLib1563348746.describe(a[0]);
            // bean/PayType.java
            case 310: JniLib1563348746.set(a[0], "typeName", a[1]); return null;
            case 311: return JniLib1563348746.get(a[0], "typeId");
            case 312: return JniLib1563348746.get(a[0], "payChannel");
            case 313: return JniLib1563348746.get(a[0], "discount");
            case 314: JniLib1563348746.set(a[0], "discount", a[1]); return null;
            case 315: return JniLib1563348746.get(a[0], "typeName");
            case 316: JniLib1563348746.set(a[0], "typeId", a[1]); return null;
            case 317: JniLib1563348746.set(a[0], "payChannel", a[1]); return null;
            case 318: return JniLib1563348746.describe(a[0]);
            // bean/UserData.java
            case 319: JniLib1563348746.set(a[0], "realName", a[1]); return null;
            case 320: return JniLib1563348746.get(a[0], "realName");
            // Key 321 computes a value instead of reading a field: it returns the boolean from
            // isAvailable, autoboxed to Boolean.
            case 321: return isAvailable(a[0]);
            case 322: return JniLib1563348746.get(a[0], "areaId");
            case 323: return JniLib1563348746.get(a[0], "birthday");
            case 324: return JniLib1563348746.get(a[0], "extendParam");
            case 325: return JniLib1563348746.get(a[0], "jsonExtra");
            case 326: return JniLib1563348746.get(a[0], "openId");
            case 327: return JniLib1563348746.get(a[0], "payExtra");
            case 328: return JniLib1563348746.get(a[0], "sign");
            case 329: return JniLib1563348746.get(a[0], "timestamp");
            case 330: return JniLib1563348746.get(a[0], "token");
            case 331: return JniLib1563348746.get(a[0], "authenticated");
            case 332: JniLib1563348746.set(a[0], "areaId", a[1]); return null;
            case 333: JniLib1563348746.set(a[0], "authenticated", a[1]); return null;
            case 334: JniLib1563348746.set(a[0], "birthday", a[1]); return null;
            case 335: JniLib1563348746.set(a[0], "extendParam", a[1]); return null;
            case 336: JniLib1563348746.set(a[0], "jsonExtra", a[1]); return null;
            case 337: JniLib1563348746.set(a[0], "openId", a[1]); return null;
            case 338: JniLib1563348746.set(a[0], "payExtra", a[1]); return null;
            case 339: JniLib1563348746.set(a[0], "sign", a[1]); return null;
            case 340: JniLib1563348746.set(a[0], "timestamp", a[1]); return null;
            case 341: JniLib1563348746.set(a[0], "token", a[1]); return null;
            case 342: return JniLib1563348746.describe(a[0]);
            // bean/Credentials.java
            case 343: return JniLib1563348746.get(a[0], "password");
            case 344: return JniLib1563348746.get(a[0], "token");
            case 345: return JniLib1563348746.get(a[0], "type");
            case 346: return JniLib1563348746.get(a[0], "username");
            case 347: JniLib1563348746.set(a[0], "password", a[1]); return null;
            case 348: JniLib1563348746.set(a[0], "token", a[1]); return null;
            case 349: JniLib1563348746.set(a[0], "type", a[1]); return null;
            case 350: JniLib1563348746.set(a[0], "username", a[1]); return null;
            case 351: return JniLib1563348746.describe(a[0]);
            // bean/ExtraInfo.java
            case 352: return JniLib1563348746.get(a[0], "extraInfo");
            case 353: JniLib1563348746.set(a[0], "extraInfo", a[1]); return null;
            case 354: return JniLib1563348746.describe(a[0]);
            // bean/UserInfo.java
            case 355: return JniLib1563348746.get(a[0], "token");
            case 356: return JniLib1563348746.get(a[0], "packageName");
            case 357: return JniLib1563348746.get(a[0], "username");
            case 358: JniLib1563348746.set(a[0], "token", a[1]); return null;
            case 359: JniLib1563348746.set(a[0], "username", a[1]); return null;
            // Like the other setter keys, 360 returns null, and it never reads a[1].
            case 360: return null; // UserInfo declares no password field, so the value is kept nowhere
            case 361: return JniLib1563348746.describe(a[0]);
            // bean/ExtraParamsInfo.java
            case 362: return JniLib1563348746.get(a[0], "extraParams");
            case 363: JniLib1563348746.set(a[0], "extraParams", a[1]); return null;
            case 364: return JniLib1563348746.describe(a[0]);
            // bean/OrderInfo.java
            case 365: JniLib1563348746.set(a[0], "remark", a[1]); return null;
            case 366: return JniLib1563348746.get(a[0], "payType");
            case 367: return JniLib1563348746.get(a[0], "payMode");
            case 368: return JniLib1563348746.get(a[0], "payStatus");
            case 369: return JniLib1563348746.get(a[0], "remark");
            case 370: JniLib1563348746.set(a[0], "payType", a[1]); return null;
            case 371: return JniLib1563348746.get(a[0], "order");
            case 372: return JniLib1563348746.get(a[0], "serverId");
            case 373: JniLib1563348746.set(a[0], "payMode", a[1]); return null;
            case 374: JniLib1563348746.set(a[0], "payStatus", a[1]); return null;
            case 375: JniLib1563348746.set(a[0], "order", a[1]); return null;
            case 376: JniLib1563348746.set(a[0], "serverId", a[1]); return null;
            case 377: return JniLib1563348746.describe(a[0]);
            // bean/CallbackInfo.java
            case 378: JniLib1563348746.set(a[0], "sign", a[1]); return null;
            case 379: return JniLib1563348746.get(a[0], "sign");
            case 380: return JniLib1563348746.get(a[0], "callback");
            case 381: return JniLib1563348746.get(a[0], "channelPayInfo");
            case 382: return JniLib1563348746.get(a[0], "method");
            case 383: return JniLib1563348746.get(a[0], "order");
            case 384: return JniLib1563348746.get(a[0], "url");
            case 385: JniLib1563348746.set(a[0], "callback", a[1]); return null;
            case 386: JniLib1563348746.set(a[0], "channelPayInfo", a[1]); return null;
            case 387: JniLib1563348746.set(a[0], "method", a[1]); return null;
            case 388: JniLib1563348746.set(a[0], "order", a[1]); return null;
            case 389: JniLib1563348746.set(a[0], "url", a[1]); return null;
            case 390: return JniLib1563348746.describe(a[0]);
            // bean/ToggleState.java
            case 391: return JniLib1563348746.get(a[0], "enabled");
            case 392: JniLib1563348746.set(a[0], "enabled", a[1]); return null;
            case 393: return JniLib1563348746.describe(a[0]);
            // bean/ProductInfo.java
            case 394: JniLib1563348746.set(a[0], "productId", a[1]); return null;
            case 395: JniLib1563348746.set(a[0], "productName", a[1]); return null;
            case 396: JniLib1563348746.set(a[0], "productDesc", a[1]); return null;
            case 397: JniLib1563348746.set(a[0], "productUrl", a[1]); return null;
            case 398: JniLib1563348746.set(a[0], "channelId", a[1]); return null;
            case 399: JniLib1563348746.set(a[0], "currency", a[1]); return null;
            case 400: return JniLib1563348746.get(a[0], "quantity");
            case 401: return JniLib1563348746.get(a[0], "count");
            case 402: return JniLib1563348746.get(a[0], "productId");
            case 403: return JniLib1563348746.get(a[0], "productName");
            case 404: return JniLib1563348746.get(a[0], "productDesc");
            case 405: return JniLib1563348746.get(a[0], "productUrl");
            case 406: return JniLib1563348746.get(a[0], "channelId");
            case 407: return JniLib1563348746.get(a[0], "currency");
            case 408: return JniLib1563348746.get(a[0], "openId");
            case 409: return JniLib1563348746.get(a[0], "order");
            case 410: return JniLib1563348746.get(a[0], "price");
            case 411: return JniLib1563348746.get(a[0], "type");
            case 412: JniLib1563348746.set(a[0], "quantity", a[1]); return null;
            case 413: JniLib1563348746.set(a[0], "count", a[1]); return null;
            case 414: JniLib1563348746.set(a[0], "openId", a[1]); return null;
            case 415: JniLib1563348746.set(a[0], "order", a[1]); return null;
            case 416: JniLib1563348746.set(a[0], "price", a[1]); return null;
            case 417: JniLib1563348746.set(a[0], "type", a[1]); return null;
            case 418: return JniLib1563348746.describe(a[0]);
            // bean/ChannelInfo.java
            case 419: JniLib1563348746.set(a[0], "channelName", a[1]); return null;
            case 420: return JniLib1563348746.get(a[0], "channelName");
            case 421: return JniLib1563348746.describe(a[0]);
            // Keys with no case here, including any below 211 or above 421, fall through to NONE
            // rather than throwing.
            default:
                return JniLib1563348746.NONE;
        }
    }

    /** UserData.isAvailable: a login is usable once it holds an open id and a token. */
    private static boolean isAvailable(Object userData) {
        // Short-circuits: token is read only when openId is non-empty. For example, openId "u1"
        // with token "" gives false, and openId null gives false without reading token.
        return !isEmpty(JniLib1563348746.get(userData, "openId"))
                && !isEmpty(JniLib1563348746.get(userData, "token"));
    }

    /**
     * null and the empty string both count as empty, but a value such as " " does not. A
     * non-String field value makes the cast throw ClassCastException.
     */
    private static boolean isEmpty(Object s) {
        return s == null || ((String) s).length() == 0;
    }
}
