/*
 * Holds an id, an enable flag that starts false, an Integer count and a prize list behind plain
 * getters and setters, and is Serializable for Java object streams. Its main method is a
 * standalone console routine that uses no instance of the class. It builds a sample JSON document
 * as one string, then prints the text, its character count, fastjson's conversion of its encoded
 * bytes, and the byte count. In that sample, the returnPrize object carries the same four keys as
 * this class's fields: enable, id, notLoginCount and prizeList.
 */
package cn.com.talrevex.tuia.ecb.center.happyclear.dto;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.List;

public class HappyClearReturnPrizeDto   implements Serializable {

    /**
     * Version id checked when an instance is read back from a Java object stream; a stream written
     * with a different value fails with InvalidClassException, so keep it fixed unless the
     * serialized form is meant to break.
     */
    private static final long serialVersionUID = 3_761_972_798_042_869_199L;

    /**
     * 数据主键id
     */
    private String id;
    /**
     * 是否开启
     */
    private Boolean enable = false;
    /**
     * 未登录次数
     */
    private Integer notLoginCount;
    /**
     * 奖品列表
     */
    private List<HappyClearAllDto> prizeList;

    /**
     * The id here is a String, unlike the Long id of HappyClearHelpRecordDto; it stays null until
     * set, and nothing here trims it or checks its format.
     */
    public String getId() {
        return id;
    }

    /**
     * Stores the value as given, so null is accepted and kept.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns false for a new instance because of the field initializer, but setEnable(null) can
     * replace it, and unboxing that null in a condition such as if (dto.getEnable()) throws
     * NullPointerException.
     */
    public Boolean getEnable() {
        return enable;
    }

    /**
     * Accepts Boolean.TRUE, Boolean.FALSE or null without conversion; passing null does not
     * restore the default, so a caller that wants false must pass it explicitly.
     */
    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    /**
     * Null until set. In the sample JSON inside main, the matching returnPrize key holds 10.
     */
    public Integer getNotLoginCount() {
        return notLoginCount;
    }

    /**
     * No range check is made, so any Integer, including zero or a negative value, reaches the
     * field exactly as passed.
     */
    public void setNotLoginCount(Integer notLoginCount) {
        this.notLoginCount = notLoginCount;
    }

    /**
     * Hands back the very list that was stored, not a copy, so adding or removing entries through
     * it changes this object; the result is null on a new instance.
     */
    public List<HappyClearAllDto> getPrizeList() {
        return prizeList;
    }

    /**
     * Keeps the caller's list reference. When the object is Java-serialized, the list and every
     * HappyClearAllDto in it are written too, so each element must itself be serializable for
     * writeObject to succeed.
     */
    public void setPrizeList(List<HappyClearAllDto> prizeList) {
        this.prizeList = prizeList;
    }

    /**
     * Standalone entry point run from the command line and called by nothing else in this class.
     * The annotation has source retention: it only asks a style checker to skip this method and
     * has no effect at run time.
     */
    @SuppressWarnings("CheckStyle")
    public static void main(String[] args) {
        // Builds one multi-line JSON object from concatenated literals, with escaped quotes and \n
        // escapes that keep its line breaks. The top level holds two boolean flags, a title, an
        // appId and a numeric id. Sections follow: a six-entry signReward list for days 1 to 6, a
        // one-entry prizeOptions list, and three advert blocks each holding enable and a two-item
        // advertList. After them come an inviteInfo block with two levels, two-entry
        // starBoxLevelList and levelPassPrizeList arrays, returnPrize and luckyDraw objects, and a
        // two-entry scratchCardLevelList. Nothing in main parses the text.
        String aa = "{\n" +
                "    \"closeStatus\": true,\n" +
                "    \"publish\": true,\n" +
                "    \"title\": \"示例消消乐\",\n" +
                "    \"appId\": \"1\",\n" +
                "    \"id\": 12311,\n" +
                "    \"signReward\": [\n" +
                "        {\n" +
                "            \"day\": 1,\n" +
                "            \"categoryType\": 2,\n" +
                "            \"title\": null,\n" +
                "            \"rate\": null,\n" +
                "            \"minValue\": 1,\n" +
                "            \"maxValue\": 1,\n" +
                "            \"coinType\": 1,\n" +
                "            \"propType\": 1,\n" +
                "            \"num\": 3,\n" +
                "            \"img\": \"//img.example/images/201909/plyt8ksa8k.png\",\n" +
                "            \"appItemId\": 168104,\n" +
                "            \"name\": null,\n" +
                "            \"value\": \"demotest\",\n" +
                "            \"remaind\": null\n" +
                "        },\n" +
                "        {\n" +
                "            \"day\": 2,\n" +
                "            \"categoryType\": 4,\n" +
                "            \"title\": null,\n" +
                "            \"rate\": null,\n" +
                "            \"minValue\": 200,\n" +
                "            \"maxValue\": 200,\n" +
                "            \"coinType\": 1,\n" +
                "            \"propType\": null,\n" +
                "            \"num\": null,\n" +
                "            \"img\": null,\n" +
                "            \"appItemId\": null,\n" +
                "            \"name\": null,\n" +
                "            \"value\": null,\n" +
                "            \"remaind\": null\n" +
                "        },\n" +
                "        {\n" +
                "            \"day\": 3,\n" +
                "            \"categoryType\": 4,\n" +
                "            \"title\": null,\n" +
                "            \"rate\": null,\n" +
                "            \"minValue\": 1,\n" +
                "            \"maxValue\": 10,\n" +
                "            \"coinType\": 2,\n" +
                "            \"propType\": null,\n" +
                "            \"num\": null,\n" +
                "            \"img\": null,\n" +
                "            \"appItemId\": null,\n" +
                "            \"name\": null,\n" +
                "            \"value\": null,\n" +
                "            \"remaind\": null\n" +
                "        },\n" +
                "        {\n" +
                "            \"day\": 4,\n" +
                "            \"categoryType\": 3,\n" +
                "            \"title\": null,\n" +
                "            \"rate\": null,\n" +
                "            \"minValue\": 10,\n" +
                "            \"maxValue\": 10,\n" +
                "            \"coinType\": 1,\n" +
                "            \"propType\": 1,\n" +
                "            \"num\": null,\n" +
                "            \"img\": null,\n" +
                "            \"appItemId\": null,\n" +
                "            \"name\": null,\n" +
                "            \"value\": null,\n" +
                "            \"remaind\": null\n" +
                "        },\n" +
                "        {\n" +
                "            \"day\": 5,\n" +
                "            \"categoryType\": 7,\n" +
                "            \"title\": null,\n" +
                "            \"rate\": null,\n" +
                "            \"minValue\": null,\n" +
                "            \"maxValue\": null,\n" +
                "            \"coinType\": null,\n" +
                "            \"propType\": null,\n" +
                "            \"num\": null,\n" +
                "            \"img\": \"//img.example/images/201909/lsh4tdkp5n.jpg\",\n" +
                "            \"appItemId\": 168104,\n" +
                "            \"name\": null,\n" +
                "            \"value\": \"demotest\",\n" +
                "            \"remaind\": null\n" +
                "        },\n" +
                "        {\n" +
                "            \"day\": 6,\n" +
                "            \"categoryType\": 3,\n" +
                "            \"title\": null,\n" +
                "            \"rate\": null,\n" +
                "            \"minValue\": null,\n" +
                "            \"maxValue\": null,\n" +
                "            \"coinType\": null,\n" +
                "            \"propType\": 2,\n" +
                "            \"num\": null,\n" +
                "            \"img\": null,\n" +
                "            \"appItemId\": null,\n" +
                "            \"name\": null,\n" +
                "            \"value\": null,\n" +
                "            \"remaind\": null\n" +
                "        }\n" +
                "    ],\n" +
                "    \"prizeOptions\": [\n" +
                "        {\n" +
                "            \"day\": null,\n" +
                "            \"categoryType\": 4,\n" +
                "            \"title\": \"元宝\",\n" +
                "            \"rate\": \"20\",\n" +
                "            \"minValue\": 10,\n" +
                "            \"maxValue\": 11,\n" +
                "            \"coinType\": 2,\n" +
                "            \"propType\": null,\n" +
                "            \"num\": null,\n" +
                "            \"img\": \"\",\n" +
                "            \"appItemId\": null,\n" +
                "            \"name\": \"\",\n" +
                "            \"value\": \"\",\n" +
                "            \"remaind\": null\n" +
                "        }\n" +
                "    ],\n" +
                "    \"mapAdvert\": {\n" +
                "        \"enable\": true,\n" +
                "        \"advertList\": [\n" +
                "            {\n" +
                "                \"img\": \"http://img.example/images/201909/lsh4tdkp5n.jpg\",\n" +
                "                \"url\": \"Http://www.baidu.com\"\n" +
                "            },\n" +
                "            {\n" +
                "                \"img\": \"http://img.example/images/201909/lsh4tdkp5n.jpg\",\n" +
                "                \"url\": \"Http://www.baidu.com\"\n" +
                "            }\n" +
                "        ]\n" +
                "    },\n" +
                "    \"inviteInfo\": {\n" +
                "        \"enable\": true,\n" +
                "        \"levelList\": [\n" +
                "            {\n" +
                "                \"appItemId\": 9517,\n" +
                "                \"img\": \"//static.example/images/201909/w7owzywitg.png\",\n" +
                "                \"level\": 1,\n" +
                "                \"count\": 3,\n" +
                "                \"categoryType\": 7,\n" +
                "                \"id\": \"11111\",\n" +
                "                \"propType\": 2,\n" +
                "                \"day\": 1,\n" +
                "                \"value\": \"1\"\n" +
                "            },\n" +
                "            {\n" +
                "                \"appItemId\": 9517,\n" +
                "                \"img\": \"//static.example/images/201909/w7owzywitg.png\",\n" +
                "                \"level\": 2,\n" +
                "                \"count\": 5,\n" +
                "                \"categoryType\": 7,\n" +
                "                \"id\": \"11112\",\n" +
                "                \"propType\": 2,\n" +
                "                \"day\": 1,\n" +
                "                \"value\": \"1\"\n" +
                "            }\n" +
                "        ]\n" +
                "    },\n" +
                "    \"noticeAdvert\": {\n" +
                "        \"enable\": true,\n" +
                "        \"advertList\": [\n" +
                "            {\n" +
                "                \"img\": \"http://img.example/images/201909/lsh4tdkp5n.jpg\",\n" +
                "                \"url\": \"Http://www.baidu.com\"\n" +
                "            },\n" +
                "            {\n" +
                "                \"img\": \"http://img.example/images/201909/lsh4tdkp5n.jpg\",\n" +
                "                \"url\": \"Http://www.baidu.com\"\n" +
                "            }\n" +
                "        ]\n" +
                "    },\n" +
                "    \"popupAdvert\": {\n" +
                "        \"enable\": true,\n" +
                "        \"advertList\": [\n" +
                "            {\n" +
                "                \"img\": \"http://img.example/images/201909/lsh4tdkp5n.jpg\",\n" +
                "                \"url\": \"Http://www.baidu.com\"\n" +
                "            },\n" +
                "            {\n" +
                "                \"img\": \"http://img.example/images/201909/lsh4tdkp5n.jpg\",\n" +
                "                \"url\": \"Http://www.baidu.com\"\n" +
                "            }\n" +
                "        ]\n" +
                "    },\n" +
                "    \"starBoxLevelList\": [\n" +
                "        {\n" +
                "        \"id\":111,\n" +
                "        \"level\": 1,\n" +
                "        \"starCount\":2,\n" +
                "        \"prizeList\": [\n" +
                "            {\n" +
                "            \"day\": 5,\n" +
                "            \"categoryType\": 7,\n" +
                "            \"title\": null,\n" +
                "            \"rate\": null,\n" +
                "            \"minValue\": null,\n" +
                "            \"maxValue\": null,\n" +
                "            \"coinType\": null,\n" +
                "            \"propType\": null,\n" +
                "            \"num\": null,\n" +
                "            \"img\": \"//img.example/images/201909/lsh4tdkp5n.jpg\",\n" +
                "            \"appItemId\": 168104,\n" +
                "            \"name\": null,\n" +
                "            \"value\": \"demotest\",\n" +
                "            \"remaind\": null\n" +
                "        },\n" +
                "            {\n" +
                "            \"day\": 5,\n" +
                "            \"categoryType\": 7,\n" +
                "            \"title\": null,\n" +
                "            \"rate\": null,\n" +
                "            \"minValue\": null,\n" +
                "            \"maxValue\": null,\n" +
                "            \"coinType\": null,\n" +
                "            \"propType\": null,\n" +
                "            \"num\": null,\n" +
                "            \"img\": \"//img.example/images/201909/lsh4tdkp5n.jpg\",\n" +
                "            \"appItemId\": 168104,\n" +
                "            \"name\": null,\n" +
                "            \"value\": \"demotest\",\n" +
                "            \"remaind\": null\n" +
                "        }\n" +
                "        ]\n" +
                "    },{\n" +
                "        \"id\":112,\n" +
                "        \"level\": 2,\n" +
                "        \"starCount\":2,\n" +
                "        \"prizeList\": [\n" +
                "            {\n" +
                "            \"day\": 5,\n" +
                "            \"categoryType\": 7,\n" +
                "            \"title\": null,\n" +
                "            \"rate\": null,\n" +
                "            \"minValue\": null,\n" +
                "            \"maxValue\": null,\n" +
                "            \"coinType\": null,\n" +
                "            \"propType\": null,\n" +
                "            \"num\": null,\n" +
                "            \"img\": \"//img.example/images/201909/lsh4tdkp5n.jpg\",\n" +
                "            \"appItemId\": 168104,\n" +
                "            \"name\": null,\n" +
                "            \"value\": \"demotest\",\n" +
                "            \"remaind\": null\n" +
                "        },\n" +
                "            {\n" +
                "            \"day\": 5,\n" +
                "            \"categoryType\": 7,\n" +
                "            \"title\": null,\n" +
                "            \"rate\": null,\n" +
                "            \"minValue\": null,\n" +
                "            \"maxValue\": null,\n" +
                "            \"coinType\": null,\n" +
                "            \"propType\": null,\n" +
                "            \"num\": null,\n" +
                "            \"img\": \"//img.example/images/201909/lsh4tdkp5n.jpg\",\n" +
                "            \"appItemId\": 168104,\n" +
                "            \"name\": null,\n" +
                "            \"value\": \"demotest\",\n" +
                "            \"remaind\": null\n" +
                "        }\n" +
                "        ]\n" +
                "    }\n" +
                "    ],\n" +
                "    \"levelPassPrizeList\": [\n" +
                "        {\n" +
                "        \"id\":111,\n" +
                "        \"intervalIndex\": 1,\n" +
                "        \"minLevel\":1,\n" +
                "        \"maxLevel\":5,\n" +
                "        \"prizeList\": [\n" +
                "            {\n" +
                "            \"day\": 5,\n" +
                "            \"categoryType\": 7,\n" +
                "            \"title\": null,\n" +
                "            \"rate\": null,\n" +
                "            \"minValue\": null,\n" +
                "            \"maxValue\": null,\n" +
                "            \"coinType\": null,\n" +
                "            \"propType\": null,\n" +
                "            \"num\": null,\n" +
                "            \"img\": \"//img.example/images/201909/lsh4tdkp5n.jpg\",\n" +
                "            \"appItemId\": 168104,\n" +
                "            \"name\": null,\n" +
                "            \"value\": \"demotest\",\n" +
                "            \"remaind\": null\n" +
                "        },\n" +
                "            {\n" +
                "            \"day\": 5,\n" +
                "            \"categoryType\": 7,\n" +
                "            \"title\": null,\n" +
                "            \"rate\": null,\n" +
                "            \"minValue\": null,\n" +
                "            \"maxValue\": null,\n" +
                "            \"coinType\": null,\n" +
                "            \"propType\": null,\n" +
                "            \"num\": null,\n" +
                "            \"img\": \"//img.example/images/201909/lsh4tdkp5n.jpg\",\n" +
                "            \"appItemId\": 168104,\n" +
                "            \"name\": null,\n" +
                "            \"value\": \"demotest\",\n" +
                "            \"remaind\": null\n" +
                "        }\n" +
                "        ]\n" +
                "    },{\n" +
                "        \"id\":112,\n" +
                "        \"intervalIndex\": 1,\n" +
                "        \"minLevel\":6,\n" +
                "        \"maxLevel\":10,\n" +
                "        \"prizeList\": [\n" +
                "            {\n" +
                "            \"day\": 5,\n" +
                "            \"categoryType\": 7,\n" +
                "            \"title\": null,\n" +
                "            \"rate\": null,\n" +
                "            \"minValue\": null,\n" +
                "            \"maxValue\": null,\n" +
                "            \"coinType\": null,\n" +
                "            \"propType\": null,\n" +
                "            \"num\": null,\n" +
                "            \"img\": \"//img.example/images/201909/lsh4tdkp5n.jpg\",\n" +
                "            \"appItemId\": 168104,\n" +
                "            \"name\": null,\n" +
                "            \"value\": \"demotest\",\n" +
                "            \"remaind\": null\n" +
                "        },\n" +
                "            {\n" +
                "            \"day\": 5,\n" +
                "            \"categoryType\": 7,\n" +
                "            \"title\": null,\n" +
                "            \"rate\": null,\n" +
                "            \"minValue\": null,\n" +
                "            \"maxValue\": null,\n" +
                "            \"coinType\": null,\n" +
                "            \"propType\": null,\n" +
                "            \"num\": null,\n" +
                "            \"img\": \"//img.example/images/201909/lsh4tdkp5n.jpg\",\n" +
                "            \"appItemId\": 168104,\n" +
                "            \"name\": null,\n" +
                "            \"value\": \"demotest\",\n" +
                "            \"remaind\": null\n" +
                "        }\n" +
                "        ]\n" +
                "    }\n" +
                "    ],\n" +
                "    \"returnPrize\":{\n" +
                "        \"enable\":true,\n" +
                "        \"id\":112,\n" +
                "        \"notLoginCount\": 10,\n" +
                "        \"prizeList\": [\n" +
                "            {\n" +
                "            \"day\": 5,\n" +
                "            \"categoryType\": 7,\n" +
                "            \"title\": null,\n" +
                "            \"rate\": null,\n" +
                "            \"minValue\": null,\n" +
                "            \"maxValue\": null,\n" +
                "            \"coinType\": null,\n" +
                "            \"propType\": null,\n" +
                "            \"num\": null,\n" +
                "            \"img\": \"//img.example/images/201909/lsh4tdkp5n.jpg\",\n" +
                "            \"appItemId\": 168104,\n" +
                "            \"name\": null,\n" +
                "            \"value\": \"demotest\",\n" +
                "            \"remaind\": null\n" +
                "        },\n" +
                "            {\n" +
                "            \"day\": 5,\n" +
                "            \"categoryType\": 7,\n" +
                "            \"title\": null,\n" +
                "            \"rate\": null,\n" +
                "            \"minValue\": null,\n" +
                "            \"maxValue\": null,\n" +
                "            \"coinType\": null,\n" +
                "            \"propType\": null,\n" +
                "            \"num\": null,\n" +
                "            \"img\": \"//img.example/images/201909/lsh4tdkp5n.jpg\",\n" +
                "            \"appItemId\": 168104,\n" +
                "            \"name\": null,\n" +
                "            \"value\": \"demotest\",\n" +
                "            \"remaind\": null\n" +
                "        }\n" +
                "        ]\n" +
                "    },\n" +
                "    \"luckyDraw\":{\n" +
                "        \"enable\":true,\n" +
                "        \"id\":112,\n" +
                "        \"baseCount\": 10,\n" +
                "        \"bonusCount\":2,\n" +
                "        \"prizeList\": [\n" +
                "            {\n" +
                "            \"day\": 5,\n" +
                "            \"categoryType\": 7,\n" +
                "            \"title\": null,\n" +
                "            \"rate\": null,\n" +
                "            \"minValue\": null,\n" +
                "            \"maxValue\": null,\n" +
                "            \"coinType\": null,\n" +
                "            \"propType\": null,\n" +
                "            \"num\": null,\n" +
                "            \"img\": \"//img.example/images/201909/lsh4tdkp5n.jpg\",\n" +
                "            \"appItemId\": 168104,\n" +
                "            \"name\": null,\n" +
                "            \"value\": \"demotest\",\n" +
                "            \"remaind\": null\n" +
                "        },\n" +
                "            {\n" +
                "            \"day\": 5,\n" +
                "            \"categoryType\": 7,\n" +
                "            \"title\": null,\n" +
                "            \"rate\": null,\n" +
                "            \"minValue\": null,\n" +
                "            \"maxValue\": null,\n" +
                "            \"coinType\": null,\n" +
                "            \"propType\": null,\n" +
                "            \"num\": null,\n" +
                "            \"img\": \"//img.example/images/201909/lsh4tdkp5n.jpg\",\n" +
                "            \"appItemId\": 168104,\n" +
                "            \"name\": null,\n" +
                "            \"value\": \"demotest\",\n" +
                "            \"remaind\": null\n" +
                "        }\n" +
                "        ]\n" +
                "    },\n" +
                "    \"scratchCardLevelList\": [\n" +
                "            {\n" +
                "                \"appItemId\": 9517,\n" +
                "                \"img\": \"//static.example/images/201909/w7owzywitg.png\",\n" +
                "                \"level\": 1,\n" +
                "                \"count\": 3,\n" +
                "                \"categoryType\": 7,\n" +
                "                \"id\": \"11111\",\n" +
                "                \"propType\": 2,\n" +
                "                \"day\": 1,\n" +
                "                \"value\": \"1\"\n" +
                "            },\n" +
                "            {\n" +
                "                \"appItemId\": 9517,\n" +
                "                \"img\": \"//static.example/images/201909/w7owzywitg.png\",\n" +
                "                \"level\": 2,\n" +
                "                \"count\": 5,\n" +
                "                \"categoryType\": 7,\n" +
                "                \"id\": \"11112\",\n" +
                "                \"propType\": 2,\n" +
                "                \"day\": 1,\n" +
                "                \"value\": \"1\"\n" +
                "            }\n" +
                "        ]\n" +
                "}";
        // Prints the JSON text exactly as built, including its line breaks and indentation.
        System.out.println(aa);
        // Counts UTF-16 char units, not bytes, so each CJK character counts as 1 here. For
        // example, the two-character prize option title adds 2 to this count but 6 bytes to the
        // later byte count under UTF-8.
        System.out.println(aa.length());
        // No charset is passed, so the platform default charset is used, and the byte count can
        // differ between machines. Under UTF-8 each CJK character becomes 3 bytes while ASCII
        // characters stay at 1 byte. Characters the default charset cannot represent are replaced
        // with that charset's replacement bytes.
        byte[] buff = aa.getBytes();
        // Passes the raw byte array to fastjson's JSON.toJSON and prints the string form of what
        // it returns; the output reflects the encoded bytes, not the original text.
        System.out.println(JSON.toJSON(buff));
        // The sample holds seven CJK characters, five in the top-level title and two in the prize
        // option title, and every other character is ASCII. Under UTF-8 this printed value
        // therefore equals the earlier char count plus 14, since each of those seven characters
        // adds 2 extra bytes.
        System.out.println(buff.length);
    }
}
