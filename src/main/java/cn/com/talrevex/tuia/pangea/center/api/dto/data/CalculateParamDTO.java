/*
 * A serializable data holder with 24 fields in two parallel groups, one prefixed uv and one
 * prefixed cvrUv. Each group has per-key lists of BigDecimal values, per-key single BigDecimal
 * values, group-wide BigDecimal scalars, and Long id lists, each with a plain and a Filter
 * variant, and the uv group also has uvSlotIds. The class computes nothing itself: callers fill it
 * through the setters and read it back through the getters. equals, hashCode and toString all read
 * every field through its getter, so two instances count as equal only when all 24 fields match by
 * value.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto.data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalculateParamDTO implements Serializable {
    /**
     * Starts as an empty HashMap rather than null, so a freshly built instance can be read and
     * filled without null checks. The setters can still replace it with null, and equals, hashCode
     * and toString all handle that case.
     */
    private Map<Long, BigDecimal> uvSlotAveUpMap = new HashMap<>();
    /**
     * Holds a list of BigDecimal values per Long key. Nothing in this class keeps its keys in step
     * with uvSlotAveUpMap or uvSlotIds, so any such link is up to the code that fills the object.
     */
    private Map<Long, List<BigDecimal>> uvSlotUpMap = new HashMap<>();
    /**
     * All BigDecimal scalars default to BigDecimal.ZERO, whose scale is 0. Because
     * BigDecimal.equals compares scale, a scalar later set to a zero with a different scale, such
     * as 0.00, no longer equals this default.
     */
    private BigDecimal uvAveUp = BigDecimal.ZERO;
    private BigDecimal uvAbove = BigDecimal.ZERO;
    private BigDecimal uvDown = BigDecimal.ZERO;
    private BigDecimal uvStd = BigDecimal.ZERO;
    /**
     * Lists keep insertion order, and List.equals compares position by position. The same ids in a
     * different order therefore make two instances unequal.
     */
    private List<Long> uvSlotIds = new ArrayList<>();

    /**
     * The Filter fields mirror the unfiltered ones in type. This class adds no rule tying a
     * filtered map or list to its unfiltered counterpart.
     */
    private Map<Long, List<BigDecimal>> uvFilterSlotUpMap = new HashMap<>();
    private Map<Long, BigDecimal> uvFilterSlotAveUpMap = new HashMap<>();
    private BigDecimal uvFilterAveUp = BigDecimal.ZERO;
    private List<Long> uvFilterSlotIds = new ArrayList<>();
    /**
     * A second id list alongside uvFilterSlotIds. Both are independent ArrayLists with no shared
     * contents or enforced subset relation.
     */
    private List<Long> uvFilterSteadySlotIds = new ArrayList<>();

    /**
     * Start of the cvrUv group, which repeats the uv group's shapes for each map, scalar and list.
     * Every field here takes part in equals, hashCode and toString just like its uv counterpart.
     */
    private Map<Long, BigDecimal> cvrUvSlotAveUpMap = new HashMap<>();
    private Map<Long, List<BigDecimal>> cvrUvSlotUpMap = new HashMap<>();
    private BigDecimal cvrUvAveUp = BigDecimal.ZERO;
    private BigDecimal cvrUvAbove = BigDecimal.ZERO;
    private BigDecimal cvrUvDown = BigDecimal.ZERO;
    private BigDecimal cvrUvStd = BigDecimal.ZERO;

    /**
     * Unlike the uv group, which declares its id list before its Filter fields, this group
     * declares cvrUvSlotIds after its Filter maps. The order in which fields appear in equals,
     * hashCode and toString follows this declaration order.
     */
    private Map<Long, List<BigDecimal>> cvrUvFilterSlotUpMap = new HashMap<>();
    private Map<Long, BigDecimal> cvrUvFilterSlotAveUpMap = new HashMap<>();
    private BigDecimal cvrUvFilterAveUp = BigDecimal.ZERO;
    private List<Long> cvrUvSlotIds = new ArrayList<>();
    private List<Long> cvrUvFilterSlotIds = new ArrayList<>();
    private List<Long> cvrUvFilterSteadySlotIds = new ArrayList<>();

    /**
     * Returns the stored map itself, not a copy. Putting entries through the returned map changes
     * this object's state and its hashCode.
     */
    public Map<Long, BigDecimal> getUvSlotAveUpMap() {
        return uvSlotAveUpMap;
    }

    /**
     * The inner lists are also live, so appending to a value list read from here changes equality
     * and hashing too.
     */
    public Map<Long, List<BigDecimal>> getUvSlotUpMap() {
        return uvSlotUpMap;
    }

    public BigDecimal getUvAveUp() {
        return uvAveUp;
    }

    public BigDecimal getUvAbove() {
        return uvAbove;
    }

    public BigDecimal getUvDown() {
        return uvDown;
    }

    public BigDecimal getUvStd() {
        return uvStd;
    }

    /**
     * Returns the live list. If this object is a key in a HashMap or a member of a HashSet,
     * changing the list afterwards changes its hashCode, and the entry can no longer be found.
     */
    public List<Long> getUvSlotIds() {
        return uvSlotIds;
    }

    public Map<Long, List<BigDecimal>> getUvFilterSlotUpMap() {
        return uvFilterSlotUpMap;
    }

    public Map<Long, BigDecimal> getUvFilterSlotAveUpMap() {
        return uvFilterSlotAveUpMap;
    }

    public BigDecimal getUvFilterAveUp() {
        return uvFilterAveUp;
    }

    public List<Long> getUvFilterSlotIds() {
        return uvFilterSlotIds;
    }

    public List<Long> getUvFilterSteadySlotIds() {
        return uvFilterSteadySlotIds;
    }

    public Map<Long, BigDecimal> getCvrUvSlotAveUpMap() {
        return cvrUvSlotAveUpMap;
    }

    public Map<Long, List<BigDecimal>> getCvrUvSlotUpMap() {
        return cvrUvSlotUpMap;
    }

    public BigDecimal getCvrUvAveUp() {
        return cvrUvAveUp;
    }

    public BigDecimal getCvrUvAbove() {
        return cvrUvAbove;
    }

    public BigDecimal getCvrUvDown() {
        return cvrUvDown;
    }

    public BigDecimal getCvrUvStd() {
        return cvrUvStd;
    }

    public Map<Long, List<BigDecimal>> getCvrUvFilterSlotUpMap() {
        return cvrUvFilterSlotUpMap;
    }

    public Map<Long, BigDecimal> getCvrUvFilterSlotAveUpMap() {
        return cvrUvFilterSlotAveUpMap;
    }

    public BigDecimal getCvrUvFilterAveUp() {
        return cvrUvFilterAveUp;
    }

    public List<Long> getCvrUvSlotIds() {
        return cvrUvSlotIds;
    }

    public List<Long> getCvrUvFilterSlotIds() {
        return cvrUvFilterSlotIds;
    }

    public List<Long> getCvrUvFilterSteadySlotIds() {
        return cvrUvFilterSteadySlotIds;
    }

    /**
     * Stores the given reference as is. The caller and this object then share the same map, and
     * later changes by either side are visible to both. Passing null replaces the non-null
     * default.
     */
    public void setUvSlotAveUpMap(Map<Long, BigDecimal> uvSlotAveUpMap) {
        this.uvSlotAveUpMap = uvSlotAveUpMap;
    }

    public void setUvSlotUpMap(Map<Long, List<BigDecimal>> uvSlotUpMap) {
        this.uvSlotUpMap = uvSlotUpMap;
    }

    /**
     * Accepts null, so after this call getUvAveUp can return null instead of the ZERO default.
     */
    public void setUvAveUp(BigDecimal uvAveUp) {
        this.uvAveUp = uvAveUp;
    }

    public void setUvAbove(BigDecimal uvAbove) {
        this.uvAbove = uvAbove;
    }

    public void setUvDown(BigDecimal uvDown) {
        this.uvDown = uvDown;
    }

    public void setUvStd(BigDecimal uvStd) {
        this.uvStd = uvStd;
    }

    /**
     * Shares the caller's list rather than copying it; an unmodifiable list passed here stays
     * unmodifiable when read back.
     */
    public void setUvSlotIds(List<Long> uvSlotIds) {
        this.uvSlotIds = uvSlotIds;
    }

    public void setUvFilterSlotUpMap(Map<Long, List<BigDecimal>> uvFilterSlotUpMap) {
        this.uvFilterSlotUpMap = uvFilterSlotUpMap;
    }

    public void setUvFilterSlotAveUpMap(Map<Long, BigDecimal> uvFilterSlotAveUpMap) {
        this.uvFilterSlotAveUpMap = uvFilterSlotAveUpMap;
    }

    public void setUvFilterAveUp(BigDecimal uvFilterAveUp) {
        this.uvFilterAveUp = uvFilterAveUp;
    }

    public void setUvFilterSlotIds(List<Long> uvFilterSlotIds) {
        this.uvFilterSlotIds = uvFilterSlotIds;
    }

    public void setUvFilterSteadySlotIds(List<Long> uvFilterSteadySlotIds) {
        this.uvFilterSteadySlotIds = uvFilterSteadySlotIds;
    }

    /**
     * Same reference-storing behaviour as the uv setters: no copy, no null check, no validation of
     * the keys or values.
     */
    public void setCvrUvSlotAveUpMap(Map<Long, BigDecimal> cvrUvSlotAveUpMap) {
        this.cvrUvSlotAveUpMap = cvrUvSlotAveUpMap;
    }

    public void setCvrUvSlotUpMap(Map<Long, List<BigDecimal>> cvrUvSlotUpMap) {
        this.cvrUvSlotUpMap = cvrUvSlotUpMap;
    }

    public void setCvrUvAveUp(BigDecimal cvrUvAveUp) {
        this.cvrUvAveUp = cvrUvAveUp;
    }

    public void setCvrUvAbove(BigDecimal cvrUvAbove) {
        this.cvrUvAbove = cvrUvAbove;
    }

    public void setCvrUvDown(BigDecimal cvrUvDown) {
        this.cvrUvDown = cvrUvDown;
    }

    public void setCvrUvStd(BigDecimal cvrUvStd) {
        this.cvrUvStd = cvrUvStd;
    }

    public void setCvrUvFilterSlotUpMap(Map<Long, List<BigDecimal>> cvrUvFilterSlotUpMap) {
        this.cvrUvFilterSlotUpMap = cvrUvFilterSlotUpMap;
    }

    public void setCvrUvFilterSlotAveUpMap(Map<Long, BigDecimal> cvrUvFilterSlotAveUpMap) {
        this.cvrUvFilterSlotAveUpMap = cvrUvFilterSlotAveUpMap;
    }

    public void setCvrUvFilterAveUp(BigDecimal cvrUvFilterAveUp) {
        this.cvrUvFilterAveUp = cvrUvFilterAveUp;
    }

    public void setCvrUvSlotIds(List<Long> cvrUvSlotIds) {
        this.cvrUvSlotIds = cvrUvSlotIds;
    }

    public void setCvrUvFilterSlotIds(List<Long> cvrUvFilterSlotIds) {
        this.cvrUvFilterSlotIds = cvrUvFilterSlotIds;
    }

    /**
     * The last of 24 setters. Each one only assigns its field, so callers can fill the fields in
     * any order.
     */
    public void setCvrUvFilterSteadySlotIds(List<Long> cvrUvFilterSteadySlotIds) {
        this.cvrUvFilterSteadySlotIds = cvrUvFilterSteadySlotIds;
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut: an object always equals itself, without comparing the 24 fields.
        if (o == this) return true;
        // Rejects null and any type that is not this class or a subclass of it. instanceof is
        // false for null, so no separate null check is needed.
        if (!(o instanceof CalculateParamDTO)) return false;
        final CalculateParamDTO other = (CalculateParamDTO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // require its own type can then refuse to equal a plain instance, which keeps equals
        // symmetric in both directions.
        if (!other.canEqual(this)) return false;
        final Object this$uvSlotAveUpMap = this.getUvSlotAveUpMap();
        final Object other$uvSlotAveUpMap = other.getUvSlotAveUpMap();
        // Each field uses the same null-safe test: two nulls match, one null does not, and
        // otherwise the field's own equals decides. HashMap.equals compares entries regardless of
        // insertion order.
        if (this$uvSlotAveUpMap == null ? other$uvSlotAveUpMap != null : !this$uvSlotAveUpMap.equals(other$uvSlotAveUpMap))
            return false;
        final Object this$uvSlotUpMap = this.getUvSlotUpMap();
        final Object other$uvSlotUpMap = other.getUvSlotUpMap();
        if (this$uvSlotUpMap == null ? other$uvSlotUpMap != null : !this$uvSlotUpMap.equals(other$uvSlotUpMap))
            return false;
        final Object this$uvAveUp = this.getUvAveUp();
        final Object other$uvAveUp = other.getUvAveUp();
        // BigDecimal.equals compares scale as well as value. For example, 1.0 and 1.00 compare as
        // different here, even though compareTo treats them as equal.
        if (this$uvAveUp == null ? other$uvAveUp != null : !this$uvAveUp.equals(other$uvAveUp)) return false;
        final Object this$uvAbove = this.getUvAbove();
        final Object other$uvAbove = other.getUvAbove();
        if (this$uvAbove == null ? other$uvAbove != null : !this$uvAbove.equals(other$uvAbove)) return false;
        final Object this$uvDown = this.getUvDown();
        final Object other$uvDown = other.getUvDown();
        if (this$uvDown == null ? other$uvDown != null : !this$uvDown.equals(other$uvDown)) return false;
        final Object this$uvStd = this.getUvStd();
        final Object other$uvStd = other.getUvStd();
        if (this$uvStd == null ? other$uvStd != null : !this$uvStd.equals(other$uvStd)) return false;
        final Object this$uvSlotIds = this.getUvSlotIds();
        final Object other$uvSlotIds = other.getUvSlotIds();
        // ArrayList.equals is order-sensitive and counts duplicates. For example, [1, 2] does not
        // equal [2, 1], and [1, 1] does not equal [1].
        if (this$uvSlotIds == null ? other$uvSlotIds != null : !this$uvSlotIds.equals(other$uvSlotIds)) return false;
        final Object this$uvFilterSlotUpMap = this.getUvFilterSlotUpMap();
        final Object other$uvFilterSlotUpMap = other.getUvFilterSlotUpMap();
        if (this$uvFilterSlotUpMap == null ? other$uvFilterSlotUpMap != null : !this$uvFilterSlotUpMap.equals(other$uvFilterSlotUpMap))
            return false;
        final Object this$uvFilterSlotAveUpMap = this.getUvFilterSlotAveUpMap();
        final Object other$uvFilterSlotAveUpMap = other.getUvFilterSlotAveUpMap();
        if (this$uvFilterSlotAveUpMap == null ? other$uvFilterSlotAveUpMap != null : !this$uvFilterSlotAveUpMap.equals(other$uvFilterSlotAveUpMap))
            return false;
        final Object this$uvFilterAveUp = this.getUvFilterAveUp();
        final Object other$uvFilterAveUp = other.getUvFilterAveUp();
        if (this$uvFilterAveUp == null ? other$uvFilterAveUp != null : !this$uvFilterAveUp.equals(other$uvFilterAveUp))
            return false;
        final Object this$uvFilterSlotIds = this.getUvFilterSlotIds();
        final Object other$uvFilterSlotIds = other.getUvFilterSlotIds();
        if (this$uvFilterSlotIds == null ? other$uvFilterSlotIds != null : !this$uvFilterSlotIds.equals(other$uvFilterSlotIds))
            return false;
        final Object this$uvFilterSteadySlotIds = this.getUvFilterSteadySlotIds();
        final Object other$uvFilterSteadySlotIds = other.getUvFilterSteadySlotIds();
        if (this$uvFilterSteadySlotIds == null ? other$uvFilterSteadySlotIds != null : !this$uvFilterSteadySlotIds.equals(other$uvFilterSteadySlotIds))
            return false;
        final Object this$cvrUvSlotAveUpMap = this.getCvrUvSlotAveUpMap();
        final Object other$cvrUvSlotAveUpMap = other.getCvrUvSlotAveUpMap();
        // The cvrUv comparisons repeat the uv pattern field for field. Adding a field to the class
        // means adding its own check here, in hashCode and in toString to keep the three
        // consistent.
        if (this$cvrUvSlotAveUpMap == null ? other$cvrUvSlotAveUpMap != null : !this$cvrUvSlotAveUpMap.equals(other$cvrUvSlotAveUpMap))
            return false;
        final Object this$cvrUvSlotUpMap = this.getCvrUvSlotUpMap();
        final Object other$cvrUvSlotUpMap = other.getCvrUvSlotUpMap();
        if (this$cvrUvSlotUpMap == null ? other$cvrUvSlotUpMap != null : !this$cvrUvSlotUpMap.equals(other$cvrUvSlotUpMap))
            return false;
        final Object this$cvrUvAveUp = this.getCvrUvAveUp();
        final Object other$cvrUvAveUp = other.getCvrUvAveUp();
        if (this$cvrUvAveUp == null ? other$cvrUvAveUp != null : !this$cvrUvAveUp.equals(other$cvrUvAveUp))
            return false;
        final Object this$cvrUvAbove = this.getCvrUvAbove();
        final Object other$cvrUvAbove = other.getCvrUvAbove();
        if (this$cvrUvAbove == null ? other$cvrUvAbove != null : !this$cvrUvAbove.equals(other$cvrUvAbove))
            return false;
        final Object this$cvrUvDown = this.getCvrUvDown();
        final Object other$cvrUvDown = other.getCvrUvDown();
        if (this$cvrUvDown == null ? other$cvrUvDown != null : !this$cvrUvDown.equals(other$cvrUvDown))
            return false;
        final Object this$cvrUvStd = this.getCvrUvStd();
        final Object other$cvrUvStd = other.getCvrUvStd();
        if (this$cvrUvStd == null ? other$cvrUvStd != null : !this$cvrUvStd.equals(other$cvrUvStd))
            return false;
        final Object this$cvrUvFilterSlotUpMap = this.getCvrUvFilterSlotUpMap();
        final Object other$cvrUvFilterSlotUpMap = other.getCvrUvFilterSlotUpMap();
        if (this$cvrUvFilterSlotUpMap == null ? other$cvrUvFilterSlotUpMap != null : !this$cvrUvFilterSlotUpMap.equals(other$cvrUvFilterSlotUpMap))
            return false;
        final Object this$cvrUvFilterSlotAveUpMap = this.getCvrUvFilterSlotAveUpMap();
        final Object other$cvrUvFilterSlotAveUpMap = other.getCvrUvFilterSlotAveUpMap();
        if (this$cvrUvFilterSlotAveUpMap == null ? other$cvrUvFilterSlotAveUpMap != null : !this$cvrUvFilterSlotAveUpMap.equals(other$cvrUvFilterSlotAveUpMap))
            return false;
        final Object this$cvrUvFilterAveUp = this.getCvrUvFilterAveUp();
        final Object other$cvrUvFilterAveUp = other.getCvrUvFilterAveUp();
        if (this$cvrUvFilterAveUp == null ? other$cvrUvFilterAveUp != null : !this$cvrUvFilterAveUp.equals(other$cvrUvFilterAveUp))
            return false;
        final Object this$cvrUvSlotIds = this.getCvrUvSlotIds();
        final Object other$cvrUvSlotIds = other.getCvrUvSlotIds();
        if (this$cvrUvSlotIds == null ? other$cvrUvSlotIds != null : !this$cvrUvSlotIds.equals(other$cvrUvSlotIds))
            return false;
        final Object this$cvrUvFilterSlotIds = this.getCvrUvFilterSlotIds();
        final Object other$cvrUvFilterSlotIds = other.getCvrUvFilterSlotIds();
        if (this$cvrUvFilterSlotIds == null ? other$cvrUvFilterSlotIds != null : !this$cvrUvFilterSlotIds.equals(other$cvrUvFilterSlotIds))
            return false;
        final Object this$cvrUvFilterSteadySlotIds = this.getCvrUvFilterSteadySlotIds();
        final Object other$cvrUvFilterSteadySlotIds = other.getCvrUvFilterSteadySlotIds();
        if (this$cvrUvFilterSteadySlotIds == null ? other$cvrUvFilterSteadySlotIds != null : !this$cvrUvFilterSteadySlotIds.equals(other$cvrUvFilterSteadySlotIds))
            return false;
        // Reached only when all 24 fields matched. The first mismatch returns false immediately,
        // so later getters are not called.
        return true;
    }

    /**
     * Returns true for any instance of this class, including subclasses. A subclass that adds
     * state would override this so that equals can reject plain instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CalculateParamDTO;
    }

    @Override
    public int hashCode() {
        // The hash folds fields in declaration order, multiplying the running total by 59 before
        // adding each field's hash. Reordering the lines changes the resulting numbers, though not
        // the equality contract.
        final int PRIME = 59;
        // The accumulator starts at 1, so even an instance whose field hashes are all 0 does not
        // hash to 0.
        int result = 1;
        final Object $uvSlotAveUpMap = this.getUvSlotAveUpMap();
        // A null field contributes 43 instead of calling hashCode on it. An empty HashMap hashes
        // to 0, so a default first field gives 1 * 59 + 0 = 59. With a second empty map the total
        // becomes 59 * 59 + 0 = 3481.
        result = result * PRIME + ($uvSlotAveUpMap == null ? 43 : $uvSlotAveUpMap.hashCode());
        final Object $uvSlotUpMap = this.getUvSlotUpMap();
        result = result * PRIME + ($uvSlotUpMap == null ? 43 : $uvSlotUpMap.hashCode());
        final Object $uvAveUp = this.getUvAveUp();
        // BigDecimal.hashCode depends on scale, matching its equals. For example, 1.0 and 1.00
        // hash differently, which keeps equal objects with equal hashes.
        result = result * PRIME + ($uvAveUp == null ? 43 : $uvAveUp.hashCode());
        final Object $uvAbove = this.getUvAbove();
        result = result * PRIME + ($uvAbove == null ? 43 : $uvAbove.hashCode());
        final Object $uvDown = this.getUvDown();
        result = result * PRIME + ($uvDown == null ? 43 : $uvDown.hashCode());
        final Object $uvStd = this.getUvStd();
        result = result * PRIME + ($uvStd == null ? 43 : $uvStd.hashCode());
        final Object $uvSlotIds = this.getUvSlotIds();
        // An empty ArrayList hashes to 1, so default id lists still change the total. Each step
        // here adds 1 after the multiplication by 59.
        result = result * PRIME + ($uvSlotIds == null ? 43 : $uvSlotIds.hashCode());
        final Object $uvFilterSlotUpMap = this.getUvFilterSlotUpMap();
        result = result * PRIME + ($uvFilterSlotUpMap == null ? 43 : $uvFilterSlotUpMap.hashCode());
        final Object $uvFilterSlotAveUpMap = this.getUvFilterSlotAveUpMap();
        result = result * PRIME + ($uvFilterSlotAveUpMap == null ? 43 : $uvFilterSlotAveUpMap.hashCode());
        final Object $uvFilterAveUp = this.getUvFilterAveUp();
        result = result * PRIME + ($uvFilterAveUp == null ? 43 : $uvFilterAveUp.hashCode());
        final Object $uvFilterSlotIds = this.getUvFilterSlotIds();
        result = result * PRIME + ($uvFilterSlotIds == null ? 43 : $uvFilterSlotIds.hashCode());
        final Object $uvFilterSteadySlotIds = this.getUvFilterSteadySlotIds();
        result = result * PRIME + ($uvFilterSteadySlotIds == null ? 43 : $uvFilterSteadySlotIds.hashCode());
        final Object $cvrUvSlotAveUpMap = this.getCvrUvSlotAveUpMap();
        // Int multiplication wraps silently on overflow after a few fields. Negative results are
        // normal and harmless for hashing.
        result = result * PRIME + ($cvrUvSlotAveUpMap == null ? 43 : $cvrUvSlotAveUpMap.hashCode());
        final Object $cvrUvSlotUpMap = this.getCvrUvSlotUpMap();
        result = result * PRIME + ($cvrUvSlotUpMap == null ? 43 : $cvrUvSlotUpMap.hashCode());
        final Object $cvrUvAveUp = this.getCvrUvAveUp();
        result = result * PRIME + ($cvrUvAveUp == null ? 43 : $cvrUvAveUp.hashCode());
        final Object $cvrUvAbove = this.getCvrUvAbove();
        result = result * PRIME + ($cvrUvAbove == null ? 43 : $cvrUvAbove.hashCode());
        final Object $cvrUvDown = this.getCvrUvDown();
        result = result * PRIME + ($cvrUvDown == null ? 43 : $cvrUvDown.hashCode());
        final Object $cvrUvStd = this.getCvrUvStd();
        result = result * PRIME + ($cvrUvStd == null ? 43 : $cvrUvStd.hashCode());
        final Object $cvrUvFilterSlotUpMap = this.getCvrUvFilterSlotUpMap();
        result = result * PRIME + ($cvrUvFilterSlotUpMap == null ? 43 : $cvrUvFilterSlotUpMap.hashCode());
        final Object $cvrUvFilterSlotAveUpMap = this.getCvrUvFilterSlotAveUpMap();
        result = result * PRIME + ($cvrUvFilterSlotAveUpMap == null ? 43 : $cvrUvFilterSlotAveUpMap.hashCode());
        final Object $cvrUvFilterAveUp = this.getCvrUvFilterAveUp();
        result = result * PRIME + ($cvrUvFilterAveUp == null ? 43 : $cvrUvFilterAveUp.hashCode());
        final Object $cvrUvSlotIds = this.getCvrUvSlotIds();
        result = result * PRIME + ($cvrUvSlotIds == null ? 43 : $cvrUvSlotIds.hashCode());
        final Object $cvrUvFilterSlotIds = this.getCvrUvFilterSlotIds();
        result = result * PRIME + ($cvrUvFilterSlotIds == null ? 43 : $cvrUvFilterSlotIds.hashCode());
        final Object $cvrUvFilterSteadySlotIds = this.getCvrUvFilterSteadySlotIds();
        result = result * PRIME + ($cvrUvFilterSteadySlotIds == null ? 43 : $cvrUvFilterSteadySlotIds.hashCode());
        // Equal objects give equal results because both methods read the same 24 fields with
        // matching equality rules. The value changes whenever any live map or list is changed
        // through a getter.
        return result;
    }

    @Override
    public String toString() {
        // Builds the text from every getter in declaration order. Maps and lists print with their
        // own toString, BigDecimal prints with its scale (0 prints as 0, 0.00 as 0.00), and null
        // fields print as null.
        return "CalculateParamDTO(uvSlotAveUpMap=" + this.getUvSlotAveUpMap() + ", uvSlotUpMap=" + this.getUvSlotUpMap() + ", uvAveUp=" + this.getUvAveUp() + ", uvAbove=" + this.getUvAbove() + ", uvDown=" + this.getUvDown() + ", uvStd=" + this.getUvStd() + ", uvSlotIds=" + this.getUvSlotIds() + ", uvFilterSlotUpMap=" + this.getUvFilterSlotUpMap() + ", uvFilterSlotAveUpMap=" + this.getUvFilterSlotAveUpMap() + ", uvFilterAveUp=" + this.getUvFilterAveUp() + ", uvFilterSlotIds=" + this.getUvFilterSlotIds() + ", uvFilterSteadySlotIds=" + this.getUvFilterSteadySlotIds() + ", cvrUvSlotAveUpMap=" + this.getCvrUvSlotAveUpMap() + ", cvrUvSlotUpMap=" + this.getCvrUvSlotUpMap() + ", cvrUvAveUp=" + this.getCvrUvAveUp() + ", cvrUvAbove=" + this.getCvrUvAbove() + ", cvrUvDown=" + this.getCvrUvDown() + ", cvrUvStd=" + this.getCvrUvStd() + ", cvrUvFilterSlotUpMap=" + this.getCvrUvFilterSlotUpMap() + ", cvrUvFilterSlotAveUpMap=" + this.getCvrUvFilterSlotAveUpMap() + ", cvrUvFilterAveUp=" + this.getCvrUvFilterAveUp() + ", cvrUvSlotIds=" + this.getCvrUvSlotIds() + ", cvrUvFilterSlotIds=" + this.getCvrUvFilterSlotIds() + ", cvrUvFilterSteadySlotIds=" + this.getCvrUvFilterSteadySlotIds() + ")";
    }
}
