/*
 * Holds a nested set of values as plain objects. The top level has a success flag, an Object
 * result code and message, a string identifier and an int line type, then one insurance block, one
 * distribution block, one limits block and a list of flight entries, each entry with a field for
 * its own provision block. No method computes or checks anything: each getter returns the field
 * exactly as its setter last stored it, and nested objects and lists are shared by reference, not
 * copied. Unset object fields read null, while primitive fields read 0 or false.
 */
package com.rennelio.entity;

import java.util.List;

public class AircraftReserveOrderEntity {

    /**
     * A primitive boolean, so it reads false both when set to false and when never set. Its setter
     * does not look at resultCode or resultMsg, and their setters do not look at it.
     */
    private boolean success;
    /**
     * Typed as Object, so it can hold a value of any type, or null. A caller must check the
     * runtime type with instanceof before casting, or a ClassCastException follows. The same holds
     * for every Object-typed field in this file.
     */
    private Object resultCode;
    private Object resultMsg;
    /**
     * Plain String stored as given, with no format check. It is null until setCtUuid runs.
     */
    private String ctUuid;
    /**
     * An int that its setter stores without any range check. 0 is both the default and a value
     * that may be assigned, so the two cannot be told apart.
     */
    private int lineType;
    private BookPageInsuranceBean bookPageInsurance;
    private BookPageDistributionBean bookPageDistribution;
    private SaleLimitInfoBean saleLimitInfo;
    /**
     * The getter hands back this same list instance, so adding to or removing from it changes this
     * object. It is null until setBookPageFlight runs, and an empty list passed in stays an empty
     * list, not null.
     */
    private List<BookPageFlightBean> bookPageFlight;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Object getResultCode() {
        return resultCode;
    }

    public void setResultCode(Object resultCode) {
        this.resultCode = resultCode;
    }

    public Object getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(Object resultMsg) {
        this.resultMsg = resultMsg;
    }

    public String getCtUuid() {
        return ctUuid;
    }

    public void setCtUuid(String ctUuid) {
        this.ctUuid = ctUuid;
    }

    public int getLineType() {
        return lineType;
    }

    public void setLineType(int lineType) {
        this.lineType = lineType;
    }

    public BookPageInsuranceBean getBookPageInsurance() {
        return bookPageInsurance;
    }

    /**
     * Stores the given block by reference. Passing null clears it, and getBookPageInsurance then
     * returns null.
     */
    public void setBookPageInsurance(BookPageInsuranceBean bookPageInsurance) {
        this.bookPageInsurance = bookPageInsurance;
    }

    public BookPageDistributionBean getBookPageDistribution() {
        return bookPageDistribution;
    }

    public void setBookPageDistribution(BookPageDistributionBean bookPageDistribution) {
        this.bookPageDistribution = bookPageDistribution;
    }

    public SaleLimitInfoBean getSaleLimitInfo() {
        return saleLimitInfo;
    }

    public void setSaleLimitInfo(SaleLimitInfoBean saleLimitInfo) {
        this.saleLimitInfo = saleLimitInfo;
    }

    public List<BookPageFlightBean> getBookPageFlight() {
        return bookPageFlight;
    }

    public void setBookPageFlight(List<BookPageFlightBean> bookPageFlight) {
        this.bookPageFlight = bookPageFlight;
    }

    /**
     * Pairs a boolean flag with a list of insurance entries. Nothing here ties the flag to whether
     * the list is null or empty, so callers read each one on its own.
     */
    public static class BookPageInsuranceBean {

        private boolean flag;
        private List<InsurancesBean> insurances;

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        /**
         * Returns the stored list reference itself. If setInsurances never ran, this is null, and
         * a for-each loop over it throws NullPointerException, so callers check for null first.
         */
        public List<InsurancesBean> getInsurances() {
            return insurances;
        }

        public void setInsurances(List<InsurancesBean> insurances) {
            this.insurances = insurances;
        }

        /**
         * One insurance entry: two int values, a product code string and two Object-typed fields
         * whose content type is fixed only by what gets assigned.
         */
        public static class InsurancesBean {

            private int maxCount;
            /**
             * An int, so it holds whole numbers only. A fractional amount cannot be stored without
             * the caller rounding or truncating it first.
             */
            private int price;
            private String ctInsuranceProductCode;
            private Object type;
            private Object des;

            public int getMaxCount() {
                return maxCount;
            }

            public void setMaxCount(int maxCount) {
                this.maxCount = maxCount;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public String getCtInsuranceProductCode() {
                return ctInsuranceProductCode;
            }

            public void setCtInsuranceProductCode(String ctInsuranceProductCode) {
                this.ctInsuranceProductCode = ctInsuranceProductCode;
            }

            public Object getType() {
                return type;
            }

            public void setType(Object type) {
                this.type = type;
            }

            public Object getDes() {
                return des;
            }

            public void setDes(Object des) {
                this.des = des;
            }
        }
    }

    /**
     * Three values kept side by side, a boolean and two ints, each defaulting to false or 0 until
     * set, with no check between them.
     */
    public static class BookPageDistributionBean {

        private boolean flag;
        /**
         * An int code with no allowed set enforced here. Any int is stored, including the default
         * 0.
         */
        private int distributionType;
        private int deliveryFee;

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public int getDistributionType() {
            return distributionType;
        }

        public void setDistributionType(int distributionType) {
            this.distributionType = distributionType;
        }

        public int getDeliveryFee() {
            return deliveryFee;
        }

        public void setDeliveryFee(int deliveryFee) {
            this.deliveryFee = deliveryFee;
        }
    }

    /**
     * Collects limits and flags in two styles. The child-related members are primitives (boolean
     * and int) that default to false and 0, while the infant-related members are Object-typed and
     * default to null. For the infant members, null marks a value that was never set. For the
     * child members, an unset value looks the same as false or 0.
     */
    public static class SaleLimitInfoBean {

        private boolean supportChildrenFlag;
        /**
         * The minimum and maximum are stored independently. Neither setter reads the other field,
         * so any pair of ints is kept exactly as given.
         */
        private int passengerMinNumLimit;
        private int passengerMaxNumLimit;
        private int carrayChildrendNum;
        private int carrayAgeChildrenLimit;
        private boolean goBackChildrenFlag;
        /**
         * issueTicketTime and issueTicketAge are raw Strings that this class never parses. Any
         * format check, or conversion to a number or a time, happens in the caller.
         */
        private String issueTicketTime;
        private String issueTicketAge;
        private Object ticketAgeLimitText;
        private String psgCertificateType;
        private Object certLimitText;
        private String billType;
        private int seatCount;
        private Object ticketSlow;
        private Object policySourceType;
        private Object policyComment;
        private boolean issueChildAloneFlag;
        private int issueChildOrderMaxLimit;
        private Object supportInfantFlag;
        private Object carrayInfantdNum;
        private Object carrayAgeInfantrenLimit;
        private Object goBackInfantFlag;
        /**
         * Unlike issueChildAloneFlag, this can hold a Boolean, another type or null. A caller
         * testing it as a flag has to check for null and for Boolean before unboxing.
         */
        private Object issueInfantAloneFlag;
        private Object issueInfantOrderMaxLimit;
        private Object traveler;
        private Object mp;

        public Object getMp() {
            return mp;
        }

        public void setMp(Object mp) {
            this.mp = mp;
        }

        public Object getTraveler() {
            return traveler;
        }

        public void setTraveler(Object traveler) {
            this.traveler = traveler;
        }

        public boolean isSupportChildrenFlag() {
            return supportChildrenFlag;
        }

        public void setSupportChildrenFlag(boolean supportChildrenFlag) {
            this.supportChildrenFlag = supportChildrenFlag;
        }

        public int getPassengerMinNumLimit() {
            return passengerMinNumLimit;
        }

        public void setPassengerMinNumLimit(int passengerMinNumLimit) {
            this.passengerMinNumLimit = passengerMinNumLimit;
        }

        public int getPassengerMaxNumLimit() {
            return passengerMaxNumLimit;
        }

        public void setPassengerMaxNumLimit(int passengerMaxNumLimit) {
            this.passengerMaxNumLimit = passengerMaxNumLimit;
        }

        public int getCarrayChildrendNum() {
            return carrayChildrendNum;
        }

        public void setCarrayChildrendNum(int carrayChildrendNum) {
            this.carrayChildrendNum = carrayChildrendNum;
        }

        public int getCarrayAgeChildrenLimit() {
            return carrayAgeChildrenLimit;
        }

        public void setCarrayAgeChildrenLimit(int carrayAgeChildrenLimit) {
            this.carrayAgeChildrenLimit = carrayAgeChildrenLimit;
        }

        public boolean isGoBackChildrenFlag() {
            return goBackChildrenFlag;
        }

        public void setGoBackChildrenFlag(boolean goBackChildrenFlag) {
            this.goBackChildrenFlag = goBackChildrenFlag;
        }

        public String getIssueTicketTime() {
            return issueTicketTime;
        }

        public void setIssueTicketTime(String issueTicketTime) {
            this.issueTicketTime = issueTicketTime;
        }

        public String getIssueTicketAge() {
            return issueTicketAge;
        }

        public void setIssueTicketAge(String issueTicketAge) {
            this.issueTicketAge = issueTicketAge;
        }

        public Object getTicketAgeLimitText() {
            return ticketAgeLimitText;
        }

        public void setTicketAgeLimitText(Object ticketAgeLimitText) {
            this.ticketAgeLimitText = ticketAgeLimitText;
        }

        public String getPsgCertificateType() {
            return psgCertificateType;
        }

        public void setPsgCertificateType(String psgCertificateType) {
            this.psgCertificateType = psgCertificateType;
        }

        public Object getCertLimitText() {
            return certLimitText;
        }

        public void setCertLimitText(Object certLimitText) {
            this.certLimitText = certLimitText;
        }

        public String getBillType() {
            return billType;
        }

        public void setBillType(String billType) {
            this.billType = billType;
        }

        public int getSeatCount() {
            return seatCount;
        }

        public void setSeatCount(int seatCount) {
            this.seatCount = seatCount;
        }

        public Object getTicketSlow() {
            return ticketSlow;
        }

        public void setTicketSlow(Object ticketSlow) {
            this.ticketSlow = ticketSlow;
        }

        public Object getPolicySourceType() {
            return policySourceType;
        }

        public void setPolicySourceType(Object policySourceType) {
            this.policySourceType = policySourceType;
        }

        public Object getPolicyComment() {
            return policyComment;
        }

        public void setPolicyComment(Object policyComment) {
            this.policyComment = policyComment;
        }

        public boolean isIssueChildAloneFlag() {
            return issueChildAloneFlag;
        }

        public void setIssueChildAloneFlag(boolean issueChildAloneFlag) {
            this.issueChildAloneFlag = issueChildAloneFlag;
        }

        public int getIssueChildOrderMaxLimit() {
            return issueChildOrderMaxLimit;
        }

        public void setIssueChildOrderMaxLimit(int issueChildOrderMaxLimit) {
            this.issueChildOrderMaxLimit = issueChildOrderMaxLimit;
        }

        public Object getSupportInfantFlag() {
            return supportInfantFlag;
        }

        public void setSupportInfantFlag(Object supportInfantFlag) {
            this.supportInfantFlag = supportInfantFlag;
        }

        public Object getCarrayInfantdNum() {
            return carrayInfantdNum;
        }

        public void setCarrayInfantdNum(Object carrayInfantdNum) {
            this.carrayInfantdNum = carrayInfantdNum;
        }

        public Object getCarrayAgeInfantrenLimit() {
            return carrayAgeInfantrenLimit;
        }

        public void setCarrayAgeInfantrenLimit(Object carrayAgeInfantrenLimit) {
            this.carrayAgeInfantrenLimit = carrayAgeInfantrenLimit;
        }

        public Object getGoBackInfantFlag() {
            return goBackInfantFlag;
        }

        public void setGoBackInfantFlag(Object goBackInfantFlag) {
            this.goBackInfantFlag = goBackInfantFlag;
        }

        public Object getIssueInfantAloneFlag() {
            return issueInfantAloneFlag;
        }

        public void setIssueInfantAloneFlag(Object issueInfantAloneFlag) {
            this.issueInfantAloneFlag = issueInfantAloneFlag;
        }

        /**
         * Object-typed like the other infant members, so a number assigned to it is stored boxed
         * and needs a type check before unboxing. issueChildOrderMaxLimit, by contrast, is a plain
         * int.
         */
        public Object getIssueInfantOrderMaxLimit() {
            return issueInfantOrderMaxLimit;
        }

        public void setIssueInfantOrderMaxLimit(Object issueInfantOrderMaxLimit) {
            this.issueInfantOrderMaxLimit = issueInfantOrderMaxLimit;
        }
    }

    /**
     * Holds one entry of the flight list: a set of strings, two long values, a group of int
     * amounts and counts, one Object field and a nested provision block. Only values are stored
     * here, and no field is derived from another.
     */
    public static class BookPageFlightBean {

        private int supplierId;
        private String productKey;
        private int tripType;
        private String depCityCn;
        private String arrCityCn;
        private String depCityNo;
        private String arrCityNo;
        /**
         * Stored as a long, so the full 64-bit range fits. This class applies no unit or time-zone
         * conversion, and arrDate is never compared with depDate.
         */
        private long depDate;
        private long arrDate;
        private String classCn;
        private String classNo;
        private String depAirdromeCn;
        private String depTerminalCn;
        private String arrAirDromeCn;
        private String arrTerminalCn;
        /**
         * An int rather than a boolean. Because the getter is getIsStop, JavaBeans introspection
         * sees a property named isStop, not stop.
         */
        private int isStop;
        private String airwaysCn;
        private String flightNo;
        /**
         * All the price, fee and tax amounts below are ints. If a caller adds several of them, the
         * sum uses int arithmetic and wraps to a negative past 2147483647 unless it is widened to
         * long first; for example, 2000000000 + 200000000 gives -2094967296.
         */
        private int price;
        private int jdPrice;
        private int childPrice;
        private int jdChildPrice;
        private int buildFee;
        private int oilTax;
        private int childOilTax;
        /**
         * Stored with no bounds, so any int, including a negative one, is kept as given.
         */
        private int addDay;
        private Object jiPiaoQueryStop;
        /**
         * Held by reference, with no copy made. Two flight entries given the same provision
         * instance through the setter would each see changes made through the other.
         */
        private JiPiaoProvisionBean jiPiaoProvision;

        public int getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(int supplierId) {
            this.supplierId = supplierId;
        }

        public String getProductKey() {
            return productKey;
        }

        public void setProductKey(String productKey) {
            this.productKey = productKey;
        }

        public int getTripType() {
            return tripType;
        }

        public void setTripType(int tripType) {
            this.tripType = tripType;
        }

        public String getDepCityCn() {
            return depCityCn;
        }

        public void setDepCityCn(String depCityCn) {
            this.depCityCn = depCityCn;
        }

        public String getArrCityCn() {
            return arrCityCn;
        }

        public void setArrCityCn(String arrCityCn) {
            this.arrCityCn = arrCityCn;
        }

        public String getDepCityNo() {
            return depCityNo;
        }

        public void setDepCityNo(String depCityNo) {
            this.depCityNo = depCityNo;
        }

        public String getArrCityNo() {
            return arrCityNo;
        }

        public void setArrCityNo(String arrCityNo) {
            this.arrCityNo = arrCityNo;
        }

        public long getDepDate() {
            return depDate;
        }

        public void setDepDate(long depDate) {
            this.depDate = depDate;
        }

        public long getArrDate() {
            return arrDate;
        }

        public void setArrDate(long arrDate) {
            this.arrDate = arrDate;
        }

        public String getClassCn() {
            return classCn;
        }

        public void setClassCn(String classCn) {
            this.classCn = classCn;
        }

        public String getClassNo() {
            return classNo;
        }

        public void setClassNo(String classNo) {
            this.classNo = classNo;
        }

        public String getDepAirdromeCn() {
            return depAirdromeCn;
        }

        public void setDepAirdromeCn(String depAirdromeCn) {
            this.depAirdromeCn = depAirdromeCn;
        }

        public String getDepTerminalCn() {
            return depTerminalCn;
        }

        public void setDepTerminalCn(String depTerminalCn) {
            this.depTerminalCn = depTerminalCn;
        }

        public String getArrAirDromeCn() {
            return arrAirDromeCn;
        }

        public void setArrAirDromeCn(String arrAirDromeCn) {
            this.arrAirDromeCn = arrAirDromeCn;
        }

        public String getArrTerminalCn() {
            return arrTerminalCn;
        }

        public void setArrTerminalCn(String arrTerminalCn) {
            this.arrTerminalCn = arrTerminalCn;
        }

        public int getIsStop() {
            return isStop;
        }

        public void setIsStop(int isStop) {
            this.isStop = isStop;
        }

        public String getAirwaysCn() {
            return airwaysCn;
        }

        public void setAirwaysCn(String airwaysCn) {
            this.airwaysCn = airwaysCn;
        }

        public String getFlightNo() {
            return flightNo;
        }

        public void setFlightNo(String flightNo) {
            this.flightNo = flightNo;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getJdPrice() {
            return jdPrice;
        }

        public void setJdPrice(int jdPrice) {
            this.jdPrice = jdPrice;
        }

        public int getChildPrice() {
            return childPrice;
        }

        public void setChildPrice(int childPrice) {
            this.childPrice = childPrice;
        }

        public int getJdChildPrice() {
            return jdChildPrice;
        }

        public void setJdChildPrice(int jdChildPrice) {
            this.jdChildPrice = jdChildPrice;
        }

        public int getBuildFee() {
            return buildFee;
        }

        public void setBuildFee(int buildFee) {
            this.buildFee = buildFee;
        }

        public int getOilTax() {
            return oilTax;
        }

        public void setOilTax(int oilTax) {
            this.oilTax = oilTax;
        }

        public int getChildOilTax() {
            return childOilTax;
        }

        public void setChildOilTax(int childOilTax) {
            this.childOilTax = childOilTax;
        }

        public int getAddDay() {
            return addDay;
        }

        public void setAddDay(int addDay) {
            this.addDay = addDay;
        }

        public Object getJiPiaoQueryStop() {
            return jiPiaoQueryStop;
        }

        public void setJiPiaoQueryStop(Object jiPiaoQueryStop) {
            this.jiPiaoQueryStop = jiPiaoQueryStop;
        }

        public JiPiaoProvisionBean getJiPiaoProvision() {
            return jiPiaoProvision;
        }

        public void setJiPiaoProvision(JiPiaoProvisionBean jiPiaoProvision) {
            this.jiPiaoProvision = jiPiaoProvision;
        }

        /**
         * Carries its own resultCode, resultMsg and success members, independent of the top-level
         * members with the same names. A top-level success of true says nothing about this block's
         * success, which still defaults to false.
         */
        public static class JiPiaoProvisionBean {

            private Object resultCode;
            private Object resultMsg;
            private boolean success;
            private String rebooking;
            private String endorse;
            private String remark;
            private String luggallow;
            private String mealInfo;
            private String refund;
            /**
             * Declared with a wildcard, so elements read back as Object and the compiler accepts
             * adding only null through this reference. Callers cast each element after checking
             * its type.
             */
            private List<?> refundRules;

            public Object getResultCode() {
                return resultCode;
            }

            public void setResultCode(Object resultCode) {
                this.resultCode = resultCode;
            }

            public Object getResultMsg() {
                return resultMsg;
            }

            public void setResultMsg(Object resultMsg) {
                this.resultMsg = resultMsg;
            }

            public boolean isSuccess() {
                return success;
            }

            public void setSuccess(boolean success) {
                this.success = success;
            }

            public String getRebooking() {
                return rebooking;
            }

            public void setRebooking(String rebooking) {
                this.rebooking = rebooking;
            }

            public String getEndorse() {
                return endorse;
            }

            public void setEndorse(String endorse) {
                this.endorse = endorse;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getLuggallow() {
                return luggallow;
            }

            public void setLuggallow(String luggallow) {
                this.luggallow = luggallow;
            }

            public String getMealInfo() {
                return mealInfo;
            }

            public void setMealInfo(String mealInfo) {
                this.mealInfo = mealInfo;
            }

            public String getRefund() {
                return refund;
            }

            public void setRefund(String refund) {
                this.refund = refund;
            }

            public List<?> getRefundRules() {
                return refundRules;
            }

            /**
             * Accepts a list of any element type, and getRefundRules later returns that same
             * reference unchanged.
             */
            public void setRefundRules(List<?> refundRules) {
                this.refundRules = refundRules;
            }

        }
    }
}
