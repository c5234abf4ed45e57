/*
 * Picks items at random, or by a fixed id, with odds set by each item's ratio. `init` turns a
 * ratio list into `RatioTarget` entries that each hold a cumulative percentage bound and a link to
 * the previous entry. `computeIndex` and `computeIndexById` then draw a number from 0 to 99, or
 * take `id % 99`. They return the position of the first entry whose range (previous bound, own
 * bound] contains it, and fall back to a uniform pick if none does. The remaining methods are
 * standalone percentage checks and a uniform list pick.
 */
package cn.com.talrevex.tuia.youtui.center.api.util;

import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.BaseRatioDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.IRatioAble;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

/**
 * 随机数工具
 */
public class RandomFlowUtil {


    /**
     * 从list随机获取一个
     *
     * @param list
     * @param <T>
     * @return
     */
    public static <T> T random4List(List<T> list) {


        if (list == null) {
            return null;
        }

        int size = list.size();
        if (size == 0) {
            return null;
        }

        // nextInt(size) gives 0..size-1, so any valid position is equally likely; the null and
        // empty checks above keep nextInt from getting zero.
        int index = new Random().nextInt(size);

        return list.get(index);
    }

    /**
     * Returns a uniform value from 0 to 99 inclusive.
     */
    public static int randomInHundred() {
        return new Random().nextInt(100);
    }

    /**
     * 随机小于某个百分比
     * @param per
     * @return
     */
    public static boolean randomPer(int per) {
        // True for draws 0..per, so per 30 passes on 31 of the 100 values.
        int random = randomInHundred();
        return random <= per;
    }

    /**
     * 随机大于某个百分比， 小于某个百分比
     * @param min
     * @param max
     * @return
     */
    public static boolean randomPer(int min, int max) {
        int random = new Random().nextInt(100);
        return randomPer(random, min, max);
    }

    /**
     * 判断某个百分比是否属于两个百分比之间
     *
     * @param per
     * @param min
     * @param max
     * @return
     */
    public static boolean randomPer(int per, int min, int max) {
        // Lower bound is exclusive and upper inclusive, so adjacent cumulative ranges such as
        // (10,40] and (40,100] never both match one value.
        return per <= max && per > min;
    }

    public static boolean randomPerById(Long id, int min, int max) {

        Integer per = computePerWithId(id);

        return per <= max && per > min;
    }

    /**
     * Gives the same value for the same id on every call; positive ids map to 0..98, e.g. 250
     * gives 52, and null maps to 0.
     */
    public static Integer computePerWithId(Long id) {
        if (id == null) {
            return 0;
        }

        return (int) (id % 99);
    }

    /**
     * 根据id得到随机索引
     * @param id
     * @param baseRatioDtos
     * @param <T>
     * @return
     */
    public static <T extends BaseRatioDto> Integer computeIndexById(Long id,
                                                                    List<T> baseRatioDtos) {

        // Called with an empty list, no target matches and the nextInt(0) fallback below throws
        // IllegalArgumentException.
        List<RatioTarget> ratioTargets = init(baseRatioDtos);

        Integer per = computePerWithId(id);

        // A per of 0 falls in no range, since the first range starts above 0, and goes to the
        // fallback.
        for (RatioTarget rt : ratioTargets) {
            if (randomPer(per, rt.head.getRatio(), rt.getRatio())) {
                return rt.getIndex();
            }
        }

        // Reached when per lies beyond the last bound, which rounding can leave below 100, or when
        // per is 0.
        return new Random().nextInt(baseRatioDtos.size());

    }

    /**
     * 根据百分比排序的随机算法
     *
     * @param baseRatioDtos
     * @param <T>
     * @return
     */
    public static <T extends BaseRatioDto> Integer computeIndex(
            List<T> baseRatioDtos) {
        List<RatioTarget> ratioTargets = init(baseRatioDtos);

        int random = randomInHundred();

        for (RatioTarget rt : ratioTargets) {
            if (randomPer(random, rt.head.getRatio(), rt.getRatio())) {
                return rt.getIndex();
            }
        }

        // Draws that no range covers land here, so they are spread evenly rather than weighted.
        return new Random().nextInt(baseRatioDtos.size());
    }

    /**
     * Each wrapper records its position i, and indexOfSame later finds that same position, so the
     * chosen index maps straight back into iBaseRatios.
     */
    public static <T extends IRatioAble> T computeRatioAble(List<T> iBaseRatios) {
        List<BaseRatioDto> baseRatioDtos = Lists.newArrayList();
        for (int i = 0; i < iBaseRatios.size(); i++) {
            T t = iBaseRatios.get(i);
            BaseRatioDto dto = new BaseRatioDto(t.getRatio(), i);
            baseRatioDtos.add(dto);
        }

        Integer integer = computeIndex(baseRatioDtos);
        return iBaseRatios.get(integer);
    }

    /**
     * 构建 RatioTarget 链表
     *
     * @param list
     * @param <T>
     * @return
     */
    public static <T extends BaseRatioDto> List<RatioTarget> init(List<T> list) {

        if (list == null) {
            return null;
        }

        // The sort works on a copy so the caller's list order stays as given, and indexes still
        // point into it.
        List<T> listCopy = Lists.newArrayList(list);

        if (listCopy.size() > 1) {
            listCopy.sort(BaseRatioDto::compare);
        }

        List<RatioTarget> ratioTargets = Lists.newArrayList();

        // The ratio total is the divisor for every share, so a total of 0 makes the division below
        // throw ArithmeticException.
        Integer count = 0;
        for (BaseRatioDto dto : listCopy) {
            count += dto.getRatio();
        }

        for (int i = 0; i < listCopy.size(); i++) {
            BaseRatioDto ratioDto = listCopy.get(i);
            if (i == 0) {
                // The first entry's head is a bare target with ratio 0, giving it the range (0,
                // share].
                RatioTarget ratioTarget = new RatioTarget(new RatioTarget(0),
                        indexOfSame(list, ratioDto), ratioDto.getRatio() * 100 / count);
                ratioTargets.add(ratioTarget);
            } else {
                RatioTarget head = ratioTargets.get(i - 1);
                // 上一项的累计百分比已换算过，直接累加本项百分比
                RatioTarget ratioTarget = new RatioTarget(
                        head,
                        indexOfSame(list, ratioDto),
                        head.getRatio() + ratioDto.getRatio() * 100
                                / count);
                ratioTargets.add(ratioTarget);
            }
        }

        return ratioTargets;
    }

    /**
     * Matches by reference, not equals, so two entries that hold the same object both get the
     * first position.
     */
    private static int indexOfSame(List<?> list, Object item) {
        for (int j = 0; j < list.size(); j++) {
            if (list.get(j) == item) {
                return j;
            }
        }
        return -1;
    }

    /**
     * One cumulative step: ratio is the upper bound, head's ratio the exclusive lower bound, and
     * index the item's position in the unsorted input.
     */
    public static class RatioTarget  {
        private RatioTarget head;
        private Integer index;
        private Integer ratio;

        public RatioTarget() {
        }

        public RatioTarget(Integer ratio) {
            this.ratio = ratio;
        }

        public RatioTarget(RatioTarget head, Integer index, Integer ratio) {
            this.head = head;
            this.index = index;
            this.ratio = ratio;
        }


        public Integer getIndex() {
            return index;
        }

        public void setIndex(Integer index) {
            this.index = index;
        }

        public Integer getRatio() {
            return ratio;
        }

        public void setRatio(Integer ratio) {
            this.ratio = ratio;
        }
    }

    public static void main(String[] args) {
        List<BaseRatioDto> list = Lists.newArrayList();
        BaseRatioDto baseRatioDto1 = new BaseRatioDto();
        baseRatioDto1.setIndex(1);
        baseRatioDto1.setRatio(10);
        list.add(baseRatioDto1);

        BaseRatioDto baseRatioDto2 = new BaseRatioDto();
        baseRatioDto2.setIndex(2);
        baseRatioDto2.setRatio(30);
        list.add(baseRatioDto2);

        BaseRatioDto baseRatioDto3 = new BaseRatioDto();
        baseRatioDto3.setIndex(3);
        baseRatioDto3.setRatio(60);
        list.add(baseRatioDto3);
        // The ratios here total 100, so each entry's share equals its own ratio.
        System.err.println(JSON.toJSONString(init(list)));


    }
}
