package com.bangcle.andJni;

import cn.mibetia.supersdk.channel.open.ResponseInit;
import cn.mibetia.supersdk.channel.open.ResponseOrder;

/** The routines behind the hidden bodies of the SDK's caller package (keys in JniLib1563348746). */
final class OpenRoutines {

    private OpenRoutines() {
    }

    static Object run(int key, Object[] a) {
        switch (key) {
            // open/CollectInfo.java
            case 1055: return JniLib1563348746.get(a[0], "dataType");
            case 1056: return JniLib1563348746.get(a[0], "extend");
            case 1057: return JniLib1563348746.get(a[0], "extraParams");
            case 1058: return JniLib1563348746.get(a[0], "roleId");
            case 1059: return JniLib1563348746.get(a[0], "roleLevel");
            case 1060: return JniLib1563348746.get(a[0], "roleName");
            case 1061: return JniLib1563348746.get(a[0], "roleId");
            case 1062: return JniLib1563348746.get(a[0], "roleName");
            case 1063: return JniLib1563348746.get(a[0], "serverId");
            case 1064: return JniLib1563348746.get(a[0], "serverName");
            case 1065: return JniLib1563348746.get(a[0], "serverId");
            case 1066: return JniLib1563348746.get(a[0], "serverName");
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
            case 1079: return JniLib1563348746.describe(a[0]);
            // open/InitInfo.java
            case 1080: return JniLib1563348746.get(a[0], "appId");
            case 1081: return JniLib1563348746.get(a[0], "debugMode");
            case 1082: return JniLib1563348746.get(a[0], "responseInit");
            case 1083: return JniLib1563348746.get(a[0], "packetId");
            case 1084: return JniLib1563348746.get(a[0], "packetId");
            case 1085: return JniLib1563348746.get(a[0], "responseInit");
            case 1086: return JniLib1563348746.get(a[0], "signKey");
            case 1087: JniLib1563348746.set(a[0], "appId", a[1]); return null;
            case 1088: JniLib1563348746.set(a[0], "debugMode", a[1]); return null;
            case 1089: JniLib1563348746.set(a[0], "responseInit", (ResponseInit) a[1]); return null;
            case 1090: JniLib1563348746.set(a[0], "packetId", a[1]); return null;
            case 1091: JniLib1563348746.set(a[0], "packetId", a[1]); return null;
            case 1092: JniLib1563348746.set(a[0], "responseInit", a[1]); return null;
            case 1093: JniLib1563348746.set(a[0], "signKey", a[1]); return null;
            case 1094: return JniLib1563348746.describe(a[0]);
            // open/PayInfo.java
            case 1095: return JniLib1563348746.get(a[0], "extra");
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
            case 1106: JniLib1563348746.set(a[0], "responseOrder", (ResponseOrder) a[1]); return null;
            case 1107: JniLib1563348746.set(a[0], "order", a[1]); return null;
            case 1108: JniLib1563348746.set(a[0], "price", a[1]); return null;
            case 1109: JniLib1563348746.set(a[0], "productName", a[1]); return null;
            case 1110: JniLib1563348746.set(a[0], "productNumber", ((Number) a[1]).longValue()); return null;
            case 1111: JniLib1563348746.set(a[0], "productNumber", a[1]); return null;
            case 1112: JniLib1563348746.set(a[0], "responseOrder", a[1]); return null;
            case 1113: JniLib1563348746.set(a[0], "serverId", a[1]); return null;
            case 1114: return JniLib1563348746.describe(a[0]);
            // open/SuperLogin.java
            case 1115: return JniLib1563348746.get(a[0], "areaId");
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
            // open/SuperRoleBindInfo.java
            case 1188: return JniLib1563348746.get(a[0], "custominfo");
            case 1189: return JniLib1563348746.get(a[0], "roleLevel");
            case 1190: return JniLib1563348746.get(a[0], "rolename");
            case 1191: return JniLib1563348746.get(a[0], "serverid");
            case 1192: JniLib1563348746.set(a[0], "custominfo", a[1]); return null;
            case 1193: JniLib1563348746.set(a[0], "roleLevel", a[1]); return null;
            case 1194: JniLib1563348746.set(a[0], "rolename", a[1]); return null;
            case 1195: JniLib1563348746.set(a[0], "serverid", a[1]); return null;
            case 1196: return JniLib1563348746.describe(a[0]);
            default:
                return JniLib1563348746.NONE;
        }
    }
}
