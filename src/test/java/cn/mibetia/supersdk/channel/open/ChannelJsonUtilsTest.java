/*
 * Checks JsonToHashMap's array overload with a key to skip. Each object element becomes a map and
 * the non-object element 7 is dropped. The skipped key "sign" is removed both at the top level and
 * inside the nested role object.
 */
package cn.mibetia.supersdk.channel.open;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ChannelJsonUtilsTest {

    @Test
    public void arrayOfObjectsBecomesMapsWithoutTheSkippedKeysAtAnyLevel() throws Exception {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        ChannelJsonUtils.JsonToHashMap(new JSONArray(
                "[{\"id\":1,\"sign\":\"x\",\"role\":{\"name\":\"r\",\"sign\":\"y\"},\"tags\":[\"a\",null]},7]"),
                list, "sign");
        assertEquals(1, list.size());
        Map<String, Object> item = list.get(0);
        // Three keys remain: id, role and tags, with sign gone.
        assertEquals(3, item.size());
        assertEquals(1, item.get("id"));
        assertEquals("{name=r}", item.get("role").toString());
        // An array inside an object becomes a list, and its null element is kept.
        assertEquals("[a, null]", item.get("tags").toString());
    }
}
