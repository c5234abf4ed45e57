/*
 * Converts between delimited strings and lists or sets of strings and numbers, and formats
 * timestamps. Parsers split on a comma or on a caller-given regular expression and do not trim the
 * pieces. Joiners append the delimiter after each element and then cut the last one off. Blank
 * input gives an empty result: the list parsers return the shared immutable ListUtils.EMPTY_LIST,
 * while the set and double parsers return new mutable collections.
 */
package cn.com.talrevex.tuia.tool;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.ListUtils;
import org.apache.commons.lang.StringUtils;

public class StringTool {

    public static final String SPLIT_CHAR = "|";

    /**
     * Each piece must parse as a long. "1,2," gives [1, 2] because split drops trailing empty
     * pieces, but "1, 2" or "1,,2" throws NumberFormatException.
     */
    public static List<Long> getLongListByStr(String arrayStr) {
        if (StringUtils.isBlank(arrayStr)) {
            return ListUtils.EMPTY_LIST;
        }
        String[] array = arrayStr.split(",");
        List<Long> list = new ArrayList<Long>();
        for (String s : array) {
            list.add(Long.valueOf(s));
        }
        return list;
    }

    public static List<Double> getDoubleListByStr(String arrayStr) {
        if (StringUtils.isBlank(arrayStr)) {
            return Lists.newArrayList();
        }
        String[] array = arrayStr.split(",");
        List<Double> list = new ArrayList<>();
        for (String s : array) {
            list.add(Double.valueOf(s));
        }
        return list;
    }

    public static String getStringByList(List<String> list) {
        if (CollectionUtils.isNotEmpty(list)) {
            StringBuilder builder = new StringBuilder();
            for (String str : list) {
                builder.append(str);
                builder.append(",");
            }
            // Example: [a, b] builds "a,b," and the substring drops the final comma to give "a,b".
            return builder.substring(0, builder.length() - 1);
        }
        return "";
    }

    /**
     * Works for a symbol of any length: [a, b] with "||" builds "a||b||", and the two trailing
     * characters are removed.
     */
    public static String getStringByCollection(Collection<String> list, String symbol) {
        if (CollectionUtils.isNotEmpty(list)) {
            StringBuilder builder = new StringBuilder();
            for (String str : list) {
                builder.append(str);
                builder.append(symbol);
            }
            // 去掉末尾多余的分隔符
            return builder.substring(0, builder.length() - String.valueOf(symbol).length());
        }
        return "";
    }

    public static String getStringBySet(Set<String> set, String symbol) {
        return getStringByCollection(set, symbol);
    }

    public static List<String> getStringListByStr(String arrayStr) {
        if (StringUtils.isNotBlank(arrayStr)) {
            List<String> list = new ArrayList<String>();
            String[] array = arrayStr.split(",");
            for (String s : array) {
                list.add(s);
            }
            return list;
        } else {
            return ListUtils.EMPTY_LIST;
        }
    }

    /**
     * symbol is a regular expression, so a literal metacharacter such as SPLIT_CHAR "|" has to be
     * quoted, for example with Pattern.quote.
     */
    public static List<String> getStringListBySymbol(String arrayStr, String symbol) {
        if (StringUtils.isNotBlank(arrayStr)) {
            List<String> list = new ArrayList<String>();
            String[] array = arrayStr.split(symbol);
            for (String s : array) {
                list.add(s);
            }
            return list;
        } else {
            return ListUtils.EMPTY_LIST;
        }
    }

    public static Set<String> getStringSetByStr(String arrayStr) {
        if (StringUtils.isBlank(arrayStr)) {
            return Sets.newHashSet();
        }
        String[] array = arrayStr.split(",");

        // Duplicate pieces collapse into one, and input order is not kept.
        return new HashSet<>(Arrays.asList(array));
    }

    public static Set<Long> getLongSetByStr(String arrayStr) {
        if (StringUtils.isBlank(arrayStr)) {
            return Sets.newHashSet();
        }
        String[] array = arrayStr.split(",");
        // Each piece goes through Long.parseLong, so a non-numeric or space-padded piece throws.
        return Stream.of(array).map(str -> Long.parseLong(str)).collect(Collectors.toSet());
    }

    public static Set<Integer> getIntegerSetByStr(String arrayStr) {
        if (StringUtils.isBlank(arrayStr)) {
            return Sets.newHashSet();
        }
        String[] array = arrayStr.split(",");
        Set<Integer> set = Sets.newHashSet();
        for (String s : array) {
            // Integer.parseInt rejects out-of-range numbers as well as non-numeric text.
            set.add(Integer.parseInt(s));
        }
        return set;
    }


    /**
     * Removes plain spaces (not tabs) and upper-cases using the default locale: " a b" becomes
     * "AB", and null becomes "".
     */
    public static String clearSpaceAndExtCaptial(String str) {

        str = clearSpace(str);
        return str == null ? "" : str.toUpperCase();
    }


    public static Set<String> clearSpaceAndExtCaptial(Set<String> list) {

        if (CollectionUtils.isEmpty(list)) {
            // A null or empty set is returned as it is, not copied.
            return list;
        }


        Set<String> tempList = new HashSet<String>();

        // Values that normalize to the same string merge, so {"a b", "AB"} yields {"AB"}.
        list.forEach(str -> tempList.add(clearSpaceAndExtCaptial(str)));


        return tempList;
    }


    public static String clearSpace(String str) {
        return (str == null) ? null : str.replaceAll(" ", "");
    }

    public static String getStringHourBy(Long timeStamp) {
        if (null == timeStamp) {
            return null;
        }
        // The hour uses the JVM default time zone. Parsing it to int drops the leading zero, so
        // "09" becomes "9".
        String hour = (new SimpleDateFormat("HH")).format(new Date(timeStamp));
        return Integer.parseInt(hour) + "";
    }

    public static String getStringTime(Date date) {
        // Creating a new SimpleDateFormat on each call avoids sharing that non-thread-safe class.
        return (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(date);
    }

    public static List<String> getStringListByStrAndRegex(String arrayStr, String regex) {
        return getStrings(arrayStr, regex);
    }

    /**
     * Backs getStringListByStrAndRegex and splits the same way as getStringListBySymbol.
     */
    private static List<String> getStrings(String arrayStr, String regex) {
        if (StringUtils.isNotBlank(arrayStr)) {
            List<String> list = new ArrayList<String>();
            String[] array = arrayStr.split(regex);
            for (String s : array) {
                list.add(s);
            }
            return list;
        } else {
            return ListUtils.EMPTY_LIST;
        }
    }


}
