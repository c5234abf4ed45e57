package cn.com.talrevex.tuia.core.api.dto;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 账户审核记录
 */
public class AccountCheckRecordDto extends BaseDto {

	/**
	 * A fixed serialVersionUID keeps serialized records readable after compatible changes to the
	 * class.
	 */
	private static final long serialVersionUID = 5143933030739357226L;
	/**  审核  **/
    public static final int CHECK_PASS = 0;
    
    public static final int CHECK_REFUSE = 1;
    
    /**  冻结  **/
    public static final int FREEZE = 2;
    public static final int UNFREEZE = 3;
        /**
         * checkType holds one of the codes above: 0 pass, 1 refuse, 2 freeze, 3 unfreeze.
         */
        private long accountId;
        /** 类型 **/
        private int checkType;
        /** 原因 **/
        private String reason;
        /** 审核人  **/
        private String checker;
        private String checkerContact;
		/**
		 * @return the accountId
		 */
		public long getAccountId() {
			return accountId;
		}
		/**
		 * @param accountId the accountId to set
		 */
		public void setAccountId(long accountId) {
			this.accountId = accountId;
		}
		/**
		 * @return the checkType
		 */
		public int getCheckType() {
			return checkType;
		}
		/**
		 * @param checkType the checkType to set
		 */
		public void setCheckType(int checkType) {
			this.checkType = checkType;
		}
		/**
		 * @return the reason
		 */
		public String getReason() {
			return reason;
		}
		/**
		 * @param reason the reason to set
		 */
		public void setReason(String reason) {
			this.reason = reason;
		}
		/**
		 * @return the checker
		 */
		public String getChecker() {
			return checker;
		}
		/**
		 * @param checker the checker to set
		 */
		public void setChecker(String checker) {
			this.checker = checker;
		}
		/**
		 * @return the checkerContact
		 */
		public String getCheckerContact() {
			return checkerContact;
		}
		/**
		 * @param checkerContact the checkerContact to set
		 */
		public void setCheckerContact(String checkerContact) {
			this.checkerContact = checkerContact;
		}
     
		/**
		 * reflectionToString prints every field, including the checker's name and contact.
		 */
		@Override
		public String toString(){
			return ToStringBuilder.reflectionToString(this);
		}
}
