/*
 * Carries a final rate per slot: the outer object holds a list of nested SlotFinalRate pairs, each
 * a Long slotId with an Integer finalRate. Equality and hashing are value-based on every field,
 * and the outer equals and hashCode go through List.equals and List.hashCode, which call the
 * nested methods for each element. Changing the fields of the nested class must therefore keep its
 * equals and hashCode in step, or list comparisons and hash lookups of the outer object go wrong.
 * Either field, and the list itself, may be null.
 */
package cn.com.talrevex.tuia.risk.center.api.dto;

import java.util.List;

public class SlotFinalRates {
    private List<SlotFinalRate> slotFinalRateList;

    public SlotFinalRates() {
    }

    public List<SlotFinalRate> getSlotFinalRateList() {
        return this.slotFinalRateList;
    }

    public void setSlotFinalRateList(List<SlotFinalRate> slotFinalRateList) {
        this.slotFinalRateList = slotFinalRateList;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SlotFinalRates)) {
            return false;
        } else {
            SlotFinalRates other = (SlotFinalRates)o;
            // Asking the other object's canEqual keeps equality symmetric if a subclass overrides
            // canEqual.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Leaving the block by break means the lists are both null or equal; otherwise
                // execution reaches return false.
                listsEqual: {
                    Object this$slotFinalRateList = this.getSlotFinalRateList();
                    Object other$slotFinalRateList = other.getSlotFinalRateList();
                    if (this$slotFinalRateList == null) {
                        if (other$slotFinalRateList == null) {
                            break listsEqual;
                        }
                    } else if (this$slotFinalRateList.equals(other$slotFinalRateList)) {
                        break listsEqual;
                    }

                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(Object other) {
        return other instanceof SlotFinalRates;
    }

    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $slotFinalRateList = this.getSlotFinalRateList();
        // With a null list the result is 59+43 = 102; otherwise it is 59 plus the list hash, which
        // depends on element order and each element's hashCode.
        int result1 = result * 59 + ($slotFinalRateList == null ? 43 : $slotFinalRateList.hashCode());
        return result1;
    }

    public String toString() {
        return "SlotFinalRates(slotFinalRateList=" + this.getSlotFinalRateList() + ")";
    }

    public static class SlotFinalRate {
        private Long slotId;
        /**
         * Boxed so it can be null; equals and hashCode treat null as a value of its own rather
         * than as zero.
         */
        private Integer finalRate;

        public SlotFinalRate() {
        }

        public Long getSlotId() {
            return this.slotId;
        }

        public Integer getFinalRate() {
            return this.finalRate;
        }

        public void setSlotId(Long slotId) {
            this.slotId = slotId;
        }

        public void setFinalRate(Integer finalRate) {
            this.finalRate = finalRate;
        }

        /**
         * Compares slotId first, then finalRate, returning false at the first mismatch; a null
         * field matches only another null.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof SlotFinalRate)) {
                return false;
            } else {
                SlotFinalRate other = (SlotFinalRate)o;
                if (!other.canEqual(this)) {
                    return false;
                } else {
                    Object this$slotId = this.getSlotId();
                    Object other$slotId = other.getSlotId();
                    if (this$slotId == null) {
                        if (other$slotId != null) {
                            return false;
                        }
                    } else if (!this$slotId.equals(other$slotId)) {
                        return false;
                    }

                    Object this$finalRate = this.getFinalRate();
                    Object other$finalRate = other.getFinalRate();
                    if (this$finalRate == null) {
                        if (other$finalRate != null) {
                            return false;
                        }
                    } else if (!this$finalRate.equals(other$finalRate)) {
                        return false;
                    }

                    return true;
                }
            }
        }

        protected boolean canEqual(Object other) {
            return other instanceof SlotFinalRate;
        }

        /**
         * Each field folds in as result*59 plus its hash, with 43 for null: slotId 5 and finalRate
         * 80 give (59+5)*59+80 = 3856, and both null give 102*59+43 = 6061.
         */
        public int hashCode() {
            int PRIME = 59;
            int result = 1;
            Object $slotId = this.getSlotId();
            int result1 = result * 59 + ($slotId == null ? 43 : $slotId.hashCode());
            Object $finalRate = this.getFinalRate();
            result1 = result1 * 59 + ($finalRate == null ? 43 : $finalRate.hashCode());
            return result1;
        }

        public String toString() {
            // The text names the enclosing class, so nested entries read clearly inside the outer
            // list's toString.
            return "SlotFinalRates.SlotFinalRate(slotId=" + this.getSlotId() + ", finalRate=" + this.getFinalRate() + ")";
        }
    }
}
