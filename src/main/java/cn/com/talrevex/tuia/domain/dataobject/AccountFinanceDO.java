/*
 * Carries an advertiser account's balance and daily budget, plus a second balance that the field
 * comment ties to a Horgos account. It has plain accessors and a toString for log output.
 */
package cn.com.talrevex.tuia.domain.dataobject;

public class AccountFinanceDO extends BaseDO {

	private Long accountId;
	private Long balance;
	private Long budgetPerDay;
	private Long hoergosBalance;//霍尔果斯的账户余额

	public Long getAccountId() {
		return accountId;
	}
	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}
	public Long getHoergosBalance() {
		return hoergosBalance;
	}
	public void setHoergosBalance(Long hoergosBalance) {
		this.hoergosBalance = hoergosBalance;
	}
	public Long getBalance() {
		return balance;
	}
	public void setBalance(Long balance) {
		this.balance = balance;
	}
	public Long getBudgetPerDay() {
		return budgetPerDay;
	}
	public void setBudgetPerDay(Long budgetPerDay) {
		this.budgetPerDay = budgetPerDay;
	}
	@Override
	public String toString() {
		// The output lists accountId, balance and budgetPerDay, then appends BaseDO's own string;
		// hoergosBalance does not appear in it.
		final StringBuilder sb = new StringBuilder();
		sb.append("AccountfinancialDO [accountId=").append(accountId);
		sb.append(", balance=").append(balance);
		sb.append(", budgetPerDay=").append(budgetPerDay);
		sb.append(", toString()=").append(super.toString());
		sb.append("]");
		return sb.toString();
	}
}
