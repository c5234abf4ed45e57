/*
 * Batch-splitting helpers: one counts how many batches a size needs, and the other cuts a list
 * into those batches in order.
 */
package cn.com.talrevex.tuia.core.api.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 集合分批工具
 */
public class TuiaCollectionUtils {

    /**
     * Number of tasks needed when each takes at most maxNumber items: 25 items, 10 each, gives 3.
     */
    public static int calculateNeedTaskNumber(int size, int maxNumber) {
        // Ceiling division: 25 and 10 give 2 + 1 = 3. A size of 0 gives 0, and a maxNumber of 0
        // throws ArithmeticException.
        return size % maxNumber == 0 ? size / maxNumber : size / maxNumber + 1;
    }

    /**
     * Splits the list into consecutive blocks of blockSize items, the last one possibly shorter:
     * 5 ids in blocks of 2 give [[a, b], [c, d], [e]].
     */
    public static <T> List<List<T>> subListBlock(List<T> list, int blockSize) {
        List<List<T>> blocks = new ArrayList<>();
        for (int start = 0; start < list.size(); start += blockSize) {
            // Each block is copied out of the subList view, so later changes to the source list
            // don't reach the blocks.
            blocks.add(new ArrayList<>(list.subList(start, Math.min(start + blockSize, list.size()))));
        }
        return blocks;
    }
}
