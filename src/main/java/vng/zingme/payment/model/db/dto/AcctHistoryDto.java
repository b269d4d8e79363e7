/*
 * Plain mutable holder for one account history row: account number, transaction id and date, agent
 * id, amount and a tti value, each read and written only through its getter and setter pair with
 * no checks or conversion.
 */
package vng.zingme.payment.model.db.dto;

public class AcctHistoryDto {

    private String accountNo;
    private String tti;
    private String agentID;
    private double amount;
    private String txID;
    /**
     * Kept as text; nothing here parses or checks its format.
     */
    private String txDate;

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getTti() {
        return tti;
    }

    public void setTti(String tti) {
        this.tti = tti;
    }

    public String getAgentID() {
        return agentID;
    }

    public void setAgentID(String agentID) {
        this.agentID = agentID;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getTxID() {
        return txID;
    }

    public void setTxID(String txID) {
        this.txID = txID;
    }

    public String getTxDate() {
        return txDate;
    }

    public void setTxDate(String txDate) {
        this.txDate = txDate;
    }

}
