/*
 * Maps each integer key of the SDK's open package to one action on an argument array and returns
 * that action's result. Keys come in blocks per type: CollectInfo, InitInfo, PayInfo and
 * SuperLogin, then SuperPlatform, then SuperRoleBindInfo. In the accessor blocks a[0] is the
 * instance: getters return JniLib1563348746.get of a name, setters pass a[1] to
 * JniLib1563348746.set and return null, and the last key of each block returns
 * JniLib1563348746.describe of the instance. The SuperPlatform block leaves a[0] unread, takes its
 * arguments from a[1] on and mostly forwards to SuperCore.getInstance(). The class holds no state.
 */
package com.bangcle.andJni;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import cn.mibetia.supersdk.channel.open.ResponseInit;
import cn.mibetia.supersdk.channel.open.ResponseOrder;
import cn.mibetia.supersdk.core2.SuperCore;
import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.open.SuperCheckBindValidListener;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.open.SuperLoginListener;
import cn.mibetia.supersdk.open.SuperLogoutListener;
import cn.mibetia.supersdk.open.SuperNearbyUserListener;
import cn.mibetia.supersdk.open.SuperPayListener;
import cn.mibetia.supersdk.open.SuperPlatform;
import cn.mibetia.supersdk.open.SuperQueryRoleBindDataListener;
import cn.mibetia.supersdk.open.SuperRoleBindInfo;
import cn.mibetia.supersdk.open.SuperRoleBindListener;
import cn.mibetia.supersdk.open.SuperShareListener;
import cn.mibetia.supersdk.util.LogUtil;
import cn.mibetia.supersdk.util.permission.IMultiplePermissionsRequestCallback;
import cn.mibetia.supersdk.util.permission.IPermissionRequestCallback;
import cn.mibetia.supersdk.util.permission.PermissionOps;

import java.util.List;

/** The routines behind the hidden bodies of the SDK's caller package (keys in JniLib1563348746). */
final class OpenRoutines {

    /**
     * The private constructor keeps the class from being instantiated; run is static and is the
     * only entry point.
     */
    private OpenRoutines() {
    }

    /**
     * Covers the cast of a[2] to List<PermissionOps> under key 1179, which the runtime cannot
     * check element by element.
     */
    @SuppressWarnings("unchecked")
    static Object run(int key, Object[] a) {
        // Getters and setters share no fixed key offset across blocks. CollectInfo's set key is
        // its get key plus 12 (1055 reads dataType, 1067 writes it) and InitInfo's is plus 7.
        // PayInfo has ten setters for nine getters, and SuperLogin has seventeen getters for
        // sixteen setters, so look each key up rather than computing it.
        switch (key) {
            // open/CollectInfo.java
            case 1055: return JniLib1563348746.get(a[0], "dataType");
            case 1056: return JniLib1563348746.get(a[0], "extend");
            case 1057: return JniLib1563348746.get(a[0], "extraParams");
            case 1058: return JniLib1563348746.get(a[0], "roleId");
            case 1059: return JniLib1563348746.get(a[0], "roleLevel");
            case 1060: return JniLib1563348746.get(a[0], "roleName");
            // 1061 reads roleId again and 1062 reads roleName again, as 1058 and 1060 do. The
            // setters 1073 and 1074 likewise repeat 1070 and 1072, so several keys reach one name.
            case 1061: return JniLib1563348746.get(a[0], "roleId");
            case 1062: return JniLib1563348746.get(a[0], "roleName");
            case 1063: return JniLib1563348746.get(a[0], "serverId");
            case 1064: return JniLib1563348746.get(a[0], "serverName");
            // 1063 and 1065 both read serverId, and 1064 and 1066 both read serverName.
            case 1065: return JniLib1563348746.get(a[0], "serverId");
            case 1066: return JniLib1563348746.get(a[0], "serverName");
            // Setters store a[1] with no cast here, so a value of any type, or null, goes straight
            // to JniLib1563348746.set.
            case 1067: JniLib1563348746.set(a[0], "dataType", a[1]); return null;
            case 1068: JniLib1563348746.set(a[0], "extend", a[1]); return null;
            case 1069: JniLib1563348746.set(a[0], "extraParams", a[1]); return null;
            case 1070: JniLib1563348746.set(a[0], "roleId", a[1]); return null;
            case 1071: JniLib1563348746.set(a[0], "roleLevel", a[1]); return null;
            case 1072: JniLib1563348746.set(a[0], "roleName", a[1]); return null;
            case 1073: JniLib1563348746.set(a[0], "roleId", a[1]); return null;
            case 1074: JniLib1563348746.set(a[0], "roleName", a[1]); return null;
            case 1075: JniLib1563348746.set(a[0], "serverId", a[1]); return null;
            case 1076: JniLib1563348746.set(a[0], "serverName", a[1]); return null;
            case 1077: JniLib1563348746.set(a[0], "serverId", a[1]); return null;
            case 1078: JniLib1563348746.set(a[0], "serverName", a[1]); return null;
            // Ends the CollectInfo block. Keys 1094, 1114, 1148 and 1196 end the other accessor
            // blocks the same way, with describe of a[0].
            case 1079: return JniLib1563348746.describe(a[0]);
            // open/InitInfo.java
            case 1080: return JniLib1563348746.get(a[0], "appId");
            case 1081: return JniLib1563348746.get(a[0], "debugMode");
            case 1082: return JniLib1563348746.get(a[0], "responseInit");
            case 1083: return JniLib1563348746.get(a[0], "packetId");
            // 1083 and 1084 both read packetId, just as 1082 and 1085 both read responseInit.
            case 1084: return JniLib1563348746.get(a[0], "packetId");
            case 1085: return JniLib1563348746.get(a[0], "responseInit");
            case 1086: return JniLib1563348746.get(a[0], "signKey");
            case 1087: JniLib1563348746.set(a[0], "appId", a[1]); return null;
            case 1088: JniLib1563348746.set(a[0], "debugMode", a[1]); return null;
            // 1092 stores responseInit as given, but 1089 casts a[1] to ResponseInit first. A
            // value of another type therefore throws ClassCastException here before anything is
            // set, while null passes the cast.
            case 1089: JniLib1563348746.set(a[0], "responseInit", (ResponseInit) a[1]); return null;
            case 1090: JniLib1563348746.set(a[0], "packetId", a[1]); return null;
            case 1091: JniLib1563348746.set(a[0], "packetId", a[1]); return null;
            case 1092: JniLib1563348746.set(a[0], "responseInit", a[1]); return null;
            case 1093: JniLib1563348746.set(a[0], "signKey", a[1]); return null;
            case 1094: return JniLib1563348746.describe(a[0]);
            // open/PayInfo.java
            case 1095: return JniLib1563348746.get(a[0], "extra");
            // 1095 and 1096 both read extra, and 1097 and 1102 both read responseOrder.
            case 1096: return JniLib1563348746.get(a[0], "extra");
            case 1097: return JniLib1563348746.get(a[0], "responseOrder");
            case 1098: return JniLib1563348746.get(a[0], "order");
            case 1099: return JniLib1563348746.get(a[0], "price");
            case 1100: return JniLib1563348746.get(a[0], "productName");
            case 1101: return JniLib1563348746.get(a[0], "productNumber");
            case 1102: return JniLib1563348746.get(a[0], "responseOrder");
            case 1103: return JniLib1563348746.get(a[0], "serverId");
            case 1104: JniLib1563348746.set(a[0], "extra", a[1]); return null;
            case 1105: JniLib1563348746.set(a[0], "extra", a[1]); return null;
            // The cast works as under 1089: a non-ResponseOrder a[1] throws before the set, while
            // 1112 stores responseOrder uncast.
            case 1106: JniLib1563348746.set(a[0], "responseOrder", (ResponseOrder) a[1]); return null;
            case 1107: JniLib1563348746.set(a[0], "order", a[1]); return null;
            case 1108: JniLib1563348746.set(a[0], "price", a[1]); return null;
            case 1109: JniLib1563348746.set(a[0], "productName", a[1]); return null;
            // Widens any Number to long before storing it, e.g. Integer 5 is stored as 5L. A null
            // a[1] throws NullPointerException and a non-Number throws ClassCastException. By
            // contrast, 1111 stores productNumber exactly as given.
            case 1110: JniLib1563348746.set(a[0], "productNumber", ((Number) a[1]).longValue()); return null;
            case 1111: JniLib1563348746.set(a[0], "productNumber", a[1]); return null;
            case 1112: JniLib1563348746.set(a[0], "responseOrder", a[1]); return null;
            case 1113: JniLib1563348746.set(a[0], "serverId", a[1]); return null;
            case 1114: return JniLib1563348746.describe(a[0]);
            // open/SuperLogin.java
            case 1115: return JniLib1563348746.get(a[0], "areaId");
            // SuperLogin repeats names across keys: extendParam (1117, 1118), openId (1121, 1122),
            // payExtra (1123, 1124) and username (1128, 1129).
            case 1116: return JniLib1563348746.get(a[0], "birthday");
            case 1117: return JniLib1563348746.get(a[0], "extendParam");
            case 1118: return JniLib1563348746.get(a[0], "extendParam");
            case 1119: return JniLib1563348746.get(a[0], "jsonExtra");
            case 1120: return JniLib1563348746.get(a[0], "nick");
            case 1121: return JniLib1563348746.get(a[0], "openId");
            case 1122: return JniLib1563348746.get(a[0], "openId");
            case 1123: return JniLib1563348746.get(a[0], "payExtra");
            case 1124: return JniLib1563348746.get(a[0], "payExtra");
            case 1125: return JniLib1563348746.get(a[0], "sign");
            case 1126: return JniLib1563348746.get(a[0], "timestamp");
            case 1127: return JniLib1563348746.get(a[0], "token");
            case 1128: return JniLib1563348746.get(a[0], "username");
            case 1129: return JniLib1563348746.get(a[0], "username");
            // authenticated and start are read after username, but their setters sit among the
            // others at 1133 and 1144. So get 1130 pairs with set 1133 and get 1131 with set 1144.
            case 1130: return JniLib1563348746.get(a[0], "authenticated");
            case 1131: return JniLib1563348746.get(a[0], "start");
            case 1132: JniLib1563348746.set(a[0], "areaId", a[1]); return null;
            case 1133: JniLib1563348746.set(a[0], "authenticated", a[1]); return null;
            case 1134: JniLib1563348746.set(a[0], "birthday", a[1]); return null;
            case 1135: JniLib1563348746.set(a[0], "extendParam", a[1]); return null;
            case 1136: JniLib1563348746.set(a[0], "extendParam", a[1]); return null;
            case 1137: JniLib1563348746.set(a[0], "jsonExtra", a[1]); return null;
            case 1138: JniLib1563348746.set(a[0], "nick", a[1]); return null;
            case 1139: JniLib1563348746.set(a[0], "openId", a[1]); return null;
            case 1140: JniLib1563348746.set(a[0], "openId", a[1]); return null;
            case 1141: JniLib1563348746.set(a[0], "payExtra", a[1]); return null;
            case 1142: JniLib1563348746.set(a[0], "payExtra", a[1]); return null;
            case 1143: JniLib1563348746.set(a[0], "sign", a[1]); return null;
            case 1144: JniLib1563348746.set(a[0], "start", a[1]); return null;
            case 1145: JniLib1563348746.set(a[0], "timestamp", a[1]); return null;
            case 1146: JniLib1563348746.set(a[0], "token", a[1]); return null;
            case 1147: JniLib1563348746.set(a[0], "username", a[1]); return null;
            case 1148: return JniLib1563348746.describe(a[0]);
            // open/SuperPlatform.java
            case 1149: SuperCore.getInstance().bindRole((Activity) a[1], (SuperRoleBindInfo) a[2], (SuperRoleBindListener) a[3]); return null;
            // No key in the SuperPlatform block reads a[0], so each argument sits one slot after
            // its parameter position. SuperCore.getInstance() is fetched anew on every call.
            case 1150: SuperCore.getInstance().checkBindValid((Activity) a[1], (SuperRoleBindInfo) a[2], (SuperCheckBindValidListener) a[3]); return null;
            case 1151: SuperCore.getInstance().collectData((Activity) a[1], (CollectInfo) a[2]); return null;
            case 1152: SuperCore.getInstance().enterPlatform((Activity) a[1]); return null;
            case 1153: SuperCore.getInstance().enterShareBoardView((Context) a[1], (Integer) a[2], (String) a[3], (SuperShareListener) a[4]); return null;
            case 1154: SuperCore.getInstance().entryThirdNearbyUser((Context) a[1], (SuperNearbyUserListener) a[2]); return null;
            case 1155: SuperCore.getInstance().exit((Activity) a[1]); return null;
            // Returns SuperCore's answer directly, as 1158 to 1162 and 1187 also do; every other
            // key in this block returns null.
            case 1156: return SuperCore.getInstance().getTpUid();
            case 1157: SuperCore.getInstance().init((Activity) a[1], (InitInfo) a[2], (SuperInitListener) a[3]); return null;
            case 1158: return SuperCore.getInstance().isHasPlatform();
            case 1159: return SuperCore.getInstance().isHasShareBoard();
            case 1160: return SuperCore.getInstance().isHasSwitchAccount();
            case 1161: return SuperCore.getInstance().isHasThirdNearbyUser();
            case 1162: return SuperCore.getInstance().isPermissionGranted((Context) a[1], (String) a[2]);
            case 1163: SuperCore.getInstance().login((Activity) a[1], (SuperLoginListener) a[2]); return null;
            case 1164: SuperCore.getInstance().logout((Activity) a[1], (SuperLogoutListener) a[2]); return null;
            case 1165: SuperCore.getInstance().onActivityResult((Integer) a[1], (Integer) a[2], (Intent) a[3]); return null;
            // Keys 1166 to 1173 pass the lifecycle events on with a[1] cast to Context, so an
            // Activity is accepted here through its Context type.
            case 1166: SuperCore.getInstance().onCreate((Context) a[1]); return null;
            case 1167: SuperCore.getInstance().onDestroy((Context) a[1]); return null;
            case 1168: SuperCore.getInstance().onNewIntent((Context) a[1], (Intent) a[2]); return null;
            case 1169: SuperCore.getInstance().onPause((Context) a[1]); return null;
            case 1170: SuperCore.getInstance().onRestart((Context) a[1]); return null;
            case 1171: SuperCore.getInstance().onResume((Context) a[1]); return null;
            case 1172: SuperCore.getInstance().onStart((Context) a[1]); return null;
            case 1173: SuperCore.getInstance().onStop((Context) a[1]); return null;
            case 1174: SuperCore.getInstance().onWindowFocusChanged((Boolean) a[1]); return null;
            case 1175: SuperCore.getInstance().pay((Activity) a[1], (PayInfo) a[2], (SuperPayListener) a[3]); return null;
            case 1176: SuperCore.getInstance().queryRoleIsBind((Context) a[1], (SuperRoleBindInfo) a[2], (SuperQueryRoleBindDataListener) a[3]); return null;
            case 1177: SuperCore.getInstance().registerShareShake((Context) a[1], (Integer) a[2], (String) a[3], (SuperShareListener) a[4]); return null;
            case 1178: SuperCore.getInstance().requestPermission((Activity) a[1], (PermissionOps) a[2], (IPermissionRequestCallback) a[3]); return null;
            // The List cast is unchecked: elements that are not PermissionOps pass here unnoticed.
            case 1179: SuperCore.getInstance().requestPermissions((Activity) a[1], (List<PermissionOps>) a[2], (IMultiplePermissionsRequestCallback) a[3]); return null;
            case 1180: SuperCore.getInstance().setQQSharePic((String) a[1]); return null;
            case 1181: SuperCore.getInstance().setShareContent((String) a[1]); return null;
            case 1182: SuperCore.getInstance().setSharePic((Bitmap) a[1]); return null;
            case 1183: SuperCore.getInstance().switchAccount((Activity) a[1]); return null;
            case 1184: SuperCore.getInstance().unregisterShareShake((Context) a[1]); return null;
            case 1185: SuperCore.getInstance().updateRoleData((Activity) a[1], (CollectInfo) a[2]); return null;
            // Logs through LogUtil.d with the tag read from SuperPlatform's static TAG. a[1] is
            // joined as text, so a null value shows as null.
            case 1186: LogUtil.d((String) JniLib1563348746.get(SuperPlatform.class, "TAG"), "api call: " + a[1]); return null;
            // Takes the SuperPlatform instance from Core2Routines.instance rather than keeping one
            // in this class.
            case 1187: return Core2Routines.instance(SuperPlatform.class);
            // open/SuperRoleBindInfo.java
            case 1188: return JniLib1563348746.get(a[0], "custominfo");
            // Names must match as written: rolename and serverid are lower case, roleLevel is not,
            // and custominfo is one word.
            case 1189: return JniLib1563348746.get(a[0], "roleLevel");
            case 1190: return JniLib1563348746.get(a[0], "rolename");
            case 1191: return JniLib1563348746.get(a[0], "serverid");
            case 1192: JniLib1563348746.set(a[0], "custominfo", a[1]); return null;
            case 1193: JniLib1563348746.set(a[0], "roleLevel", a[1]); return null;
            case 1194: JniLib1563348746.set(a[0], "rolename", a[1]); return null;
            case 1195: JniLib1563348746.set(a[0], "serverid", a[1]); return null;
            case 1196: return JniLib1563348746.describe(a[0]);
            // Returning NONE rather than null lets the caller tell a key this class does not
            // handle apart from a handled key whose result is null, as every setter's result is.
            default:
                return JniLib1563348746.NONE;
        }
    }
}
