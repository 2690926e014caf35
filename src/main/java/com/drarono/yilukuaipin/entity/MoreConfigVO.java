/*
 * Holds one vehicle's extended configuration as a flat set of text properties, each read and
 * written through a matching getter and setter pair, and rendered as a single line by toString.
 * Nothing is computed, converted or checked: a setter stores the given reference and the matching
 * getter hands back that same reference, so values come out exactly as they went in, including
 * null and empty strings. A new instance from the implicit no-argument constructor has every field
 * null, and callers may fill any subset in any order. Because it implements Serializable and holds
 * only String fields, whole instances can be written to and read from Java object streams.
 */
package com.drarono.yilukuaipin.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the Java runtime derives one from the class structure;
 * adding, removing or renaming a field changes that value, and an object stream written before
 * such a change fails to read afterwards with an InvalidClassException.
 */
public class MoreConfigVO implements Serializable {


    /**
     * Every property is a String, even where the value reads as a number, a measurement or a
     * yes/no flag, so no parsing, unit or range check happens here and whatever text the source
     * supplies is kept verbatim.
     */
    private String absAntiLock;//abs防抱死
    private String activeBrakeSafetySystem;//主动刹车/主动安全系统
    private String activeNoiseReduction;//主动降噪
    private String airTemperatureControlMethod;//空气调节/花粉过滤
    private String assistType;//助力类型
    private String automaticParking;//自动驻车
    private String automaticParkingInSpace;//自动泊车入位
    private String bluetoothCarPhone;//蓝牙/车载电话
    private String bodyStabilityControl;//车身稳定控制
    private String brakeAssist;//刹车辅助
    private String brakePowerDistribution;//刹车力矩分配
    private String builtInDrivingRecorder;//内置行车记录仪

    /**
     * Unlike its labelled neighbours this field has no inline label; it still sits in alphabetical
     * position between builtInDrivingRecorder and centerConsoleScreenSize, which is also where
     * toString prints it.
     */
    private String  cartypeName;
    /**
     * Breaks the alphabetical run of the fields around it, and its accessor pair is placed first
     * in the class, ahead of getAbsAntiLock, so it is easy to miss when scanning the getters in
     * order.
     */
    private String motortypeName;

    private String centerConsoleScreenSize;//中控台彩色大屏
    private String centralControlLcdScreen;//中控液晶彩色大屏
    private String childSeat;//儿童安全座椅Isofix接口
    private String cruiseSystem;//定速巡航
    /**
     * Kept as text, so comparing two displacements with String.compareTo is lexical rather than
     * numeric: "1.5" sorts before "10", but "9" sorts after "10" because '9' is greater than '1'.
     */
    private String displacement;//排量
    /**
     * A count stored as text; arithmetic or numeric filtering needs an explicit Integer.parseInt
     * by the caller, which throws NumberFormatException on null, empty or non-digit input.
     */
    private String doorsNumber;//车门数目
    private String driveMode;//驱动方式
    private String drivingAssistanceImage;//驾驶辅助影像
    private String drivingComputerDisplayScreen;//行车电脑显示屏幕
    private String electricTrunk;//电动后备厢
    private String engine;//发动机描述
    private String engineStartStopTechnology;//发动机启停技术
    private String environmentalStandards;//环保标准
    private String externalAudio;//外接音源接口
    private String frontRearParkingRadar;//前/后驻车雷达
    private String frontRearPowerWindow;//前/后电动车窗
    private String frontRearSideAirbag;//前/后排侧气囊
    private String frontSeatFunction;//前排座椅功能
    private String frontSuspensionType;//前悬架类型
    private String frontTireSpecification;//前轮胎规格
    /**
     * Free text with no unit or format enforced here, so two values can only be compared
     * meaningfully once the caller has parsed them into a common unit.
     */
    private String fuelConsumption;//燃油消耗量
    private String fuelForm;//燃料形式
    private String fuelLabel;//燃油标号
    private String fullLcdInstrumentPanel;//全液晶仪表盘
    private String gearboxType;//变速箱类型
    private String gpsNavigationSystem;//GPS导航系统
    private String highBeam;//远光灯
    private String inductionWiper;//感应雨刷
    private String keyType;//钥匙类型
    private String keylessEntry;//无钥匙进入
    private String keylessStartSystem;//无钥匙启动系统
    private String kneeAirbag;//膝部气囊

    /**
     * Three dimensions share one string; any caller needing a single dimension has to split it
     * itself, and this class fixes no separator or order for the parts.
     */
    private String lengthWidthHeight;//长宽高
    private String level;//级别
    private String lowBeamLights;//近光灯
    private String mainCoDriveAirbag;//主/副驾驶气囊
    private String mainCoDriverElectricAdjustment;//主/副驾驶座电动调节
    /**
     * Held as plain text rather than a date type, so sorting by it is lexical and matches
     * chronological order only if every stored value uses the same fixed-width layout.
     */
    private String marketTime;//上市时间
    private String multifunctionSteeringWheel;//多功能方向盘
    private String parallelAssist;//平行辅助
    private String rearCupHolder;//后座杯架
    private String rearSuspensionType;//后悬架类型
    private String rearTireSpecification;//后轮胎规格
    private String rearviewMirrorElectricAdjustment;//后视镜电动调节
    private String remoteStart;//远程启动
    private String roofRack;//车顶行李架
    private String seatBeltNotReminded;//安全带未系提示
    private String seatMaterial;//座椅材料
    /**
     * Like doorsNumber, a count kept as text; an empty string here is distinct from null and both
     * must be handled before parsing.
     */
    private String seatsNumber;//座位数
    private String sidePedal;//侧踏板
    private String spareTireSpecification;//备胎规格
    private String speakersNumber;//扬声器数目
    private String steepSlope;//陡坡缓降
    private String steeringWheelHeating;//方向盘加热
    private String steeringWheelMaterial;//方向盘材料
    private String steeringWheelPositionAdjustment;//方向盘位置调节
    private String steeringWheelShift;//方向盘换挡
    private String sunroofType;//天窗类型
    /**
     * Stored as text, so totals or averages over several vehicles require each value to be parsed
     * first; a non-numeric entry stops such a computation with an exception.
     */
    private String tankVolume;//油箱容积
    private String tirePressureMonitoring;//胎压监测
    private String tractionControl;//牵引力控制
    private String uphillAssist;//上坡辅助
    private String vendor;//厂商

    /**
     * Prices are text: sorting with String.compareTo puts "9.98" after "15.80" because '9' is
     * greater than '1', so a numeric ordering needs BigDecimal or Double parsing first.
     */
    private String vendorGuidePrice;//厂商指导价
    private String zeroTirePressureDrive;//零压续行

    /**
     * Returns whatever setMotortypeName last stored, or null when no setter call has happened
     * since construction.
     */
    public String getMotortypeName() {
        return motortypeName;
    }

    /**
     * Overwrites the current value with no null or empty check, so a later call simply replaces an
     * earlier one and passing null clears the property.
     */
    public void setMotortypeName(String motortypeName) {
        this.motortypeName = motortypeName;
    }

    /**
     * Accessor names follow the JavaBeans pattern: dropping the "get" prefix and lowercasing the
     * first letter gives the property name absAntiLock, so renaming a method also renames the
     * property seen by introspection-based mappers.
     */
    public String getAbsAntiLock() {
        return absAntiLock;
    }

    /**
     * String is immutable, so keeping the caller's reference directly means the caller cannot
     * alter the stored value afterwards.
     */
    public void setAbsAntiLock(String absAntiLock) {
        this.absAntiLock = absAntiLock;
    }

    public String getActiveBrakeSafetySystem() {
        return activeBrakeSafetySystem;
    }

    /**
     * Fields are neither volatile nor guarded by synchronization, so an instance written on one
     * thread and read on another needs external synchronization or safe publication for the reader
     * to see the writes.
     */
    public void setActiveBrakeSafetySystem(String activeBrakeSafetySystem) {
        this.activeBrakeSafetySystem = activeBrakeSafetySystem;
    }

    public String getActiveNoiseReduction() {
        return activeNoiseReduction;
    }

    /**
     * Null and an empty string are kept as different states; toString shows the first as 'null'
     * and the second as '', which helps tell unset from blank in logs.
     */
    public void setActiveNoiseReduction(String activeNoiseReduction) {
        this.activeNoiseReduction = activeNoiseReduction;
    }

    public String getAirTemperatureControlMethod() {
        return airTemperatureControlMethod;
    }

    public void setAirTemperatureControlMethod(String airTemperatureControlMethod) {
        this.airTemperatureControlMethod = airTemperatureControlMethod;
    }

    /**
     * Returns the stored text unchanged; no default or fallback is substituted when the property
     * is unset, so callers displaying it must handle null themselves.
     */
    public String getAssistType() {
        return assistType;
    }

    public void setAssistType(String assistType) {
        this.assistType = assistType;
    }

    public String getAutomaticParking() {
        return automaticParking;
    }

    public void setAutomaticParking(String automaticParking) {
        this.automaticParking = automaticParking;
    }

    public String getAutomaticParkingInSpace() {
        return automaticParkingInSpace;
    }

    public void setAutomaticParkingInSpace(String automaticParkingInSpace) {
        this.automaticParkingInSpace = automaticParkingInSpace;
    }

    public String getBluetoothCarPhone() {
        return bluetoothCarPhone;
    }

    public void setBluetoothCarPhone(String bluetoothCarPhone) {
        this.bluetoothCarPhone = bluetoothCarPhone;
    }

    public String getBodyStabilityControl() {
        return bodyStabilityControl;
    }

    public void setBodyStabilityControl(String bodyStabilityControl) {
        this.bodyStabilityControl = bodyStabilityControl;
    }

    public String getBrakeAssist() {
        return brakeAssist;
    }

    public void setBrakeAssist(String brakeAssist) {
        this.brakeAssist = brakeAssist;
    }

    public String getBrakePowerDistribution() {
        return brakePowerDistribution;
    }

    public void setBrakePowerDistribution(String brakePowerDistribution) {
        this.brakePowerDistribution = brakePowerDistribution;
    }

    public String getBuiltInDrivingRecorder() {
        return builtInDrivingRecorder;
    }

    public void setBuiltInDrivingRecorder(String builtInDrivingRecorder) {
        this.builtInDrivingRecorder = builtInDrivingRecorder;
    }

    /**
     * Introspection derives the property name cartypeName from this getter, with a lowercase 't',
     * so a mapper keyed on carTypeName would not match this pair.
     */
    public String getCartypeName() {
        return cartypeName;
    }

    /**
     * Setters return void rather than this, so several properties cannot be chained in one
     * expression and each must be set in its own statement.
     */
    public void setCartypeName(String cartypeName) {
        this.cartypeName = cartypeName;
    }

    public String getCenterConsoleScreenSize() {
        return centerConsoleScreenSize;
    }

    public void setCenterConsoleScreenSize(String centerConsoleScreenSize) {
        this.centerConsoleScreenSize = centerConsoleScreenSize;
    }

    public String getCentralControlLcdScreen() {
        return centralControlLcdScreen;
    }

    public void setCentralControlLcdScreen(String centralControlLcdScreen) {
        this.centralControlLcdScreen = centralControlLcdScreen;
    }

    public String getChildSeat() {
        return childSeat;
    }

    public void setChildSeat(String childSeat) {
        this.childSeat = childSeat;
    }

    public String getCruiseSystem() {
        return cruiseSystem;
    }

    public void setCruiseSystem(String cruiseSystem) {
        this.cruiseSystem = cruiseSystem;
    }

    /**
     * Hands back the raw text; any unit conversion or rounding belongs to the caller, since this
     * getter performs none.
     */
    public String getDisplacement() {
        return displacement;
    }

    public void setDisplacement(String displacement) {
        this.displacement = displacement;
    }

    /**
     * Returns the stored reference; a caller parsing it to an int must guard against null before
     * calling Integer.parseInt.
     */
    public String getDoorsNumber() {
        return doorsNumber;
    }

    public void setDoorsNumber(String doorsNumber) {
        this.doorsNumber = doorsNumber;
    }

    public String getDriveMode() {
        return driveMode;
    }

    public void setDriveMode(String driveMode) {
        this.driveMode = driveMode;
    }

    public String getDrivingAssistanceImage() {
        return drivingAssistanceImage;
    }

    public void setDrivingAssistanceImage(String drivingAssistanceImage) {
        this.drivingAssistanceImage = drivingAssistanceImage;
    }

    public String getDrivingComputerDisplayScreen() {
        return drivingComputerDisplayScreen;
    }

    public void setDrivingComputerDisplayScreen(String drivingComputerDisplayScreen) {
        this.drivingComputerDisplayScreen = drivingComputerDisplayScreen;
    }

    public String getElectricTrunk() {
        return electricTrunk;
    }

    public void setElectricTrunk(String electricTrunk) {
        this.electricTrunk = electricTrunk;
    }

    /**
     * A free-form description, returned verbatim; nothing here splits it into separate engine
     * attributes.
     */
    public String getEngine() {
        return engine;
    }

    public void setEngine(String engine) {
        this.engine = engine;
    }

    public String getEngineStartStopTechnology() {
        return engineStartStopTechnology;
    }

    public void setEngineStartStopTechnology(String engineStartStopTechnology) {
        this.engineStartStopTechnology = engineStartStopTechnology;
    }

    /**
     * Returns the stored text as-is; no list of permitted standards is checked anywhere in this
     * class.
     */
    public String getEnvironmentalStandards() {
        return environmentalStandards;
    }

    public void setEnvironmentalStandards(String environmentalStandards) {
        this.environmentalStandards = environmentalStandards;
    }

    public String getExternalAudio() {
        return externalAudio;
    }

    public void setExternalAudio(String externalAudio) {
        this.externalAudio = externalAudio;
    }

    public String getFrontRearParkingRadar() {
        return frontRearParkingRadar;
    }

    public void setFrontRearParkingRadar(String frontRearParkingRadar) {
        this.frontRearParkingRadar = frontRearParkingRadar;
    }

    public String getFrontRearPowerWindow() {
        return frontRearPowerWindow;
    }

    public void setFrontRearPowerWindow(String frontRearPowerWindow) {
        this.frontRearPowerWindow = frontRearPowerWindow;
    }

    public String getFrontRearSideAirbag() {
        return frontRearSideAirbag;
    }

    public void setFrontRearSideAirbag(String frontRearSideAirbag) {
        this.frontRearSideAirbag = frontRearSideAirbag;
    }

    public String getFrontSeatFunction() {
        return frontSeatFunction;
    }

    public void setFrontSeatFunction(String frontSeatFunction) {
        this.frontSeatFunction = frontSeatFunction;
    }

    public String getFrontSuspensionType() {
        return frontSuspensionType;
    }

    public void setFrontSuspensionType(String frontSuspensionType) {
        this.frontSuspensionType = frontSuspensionType;
    }

    public String getFrontTireSpecification() {
        return frontTireSpecification;
    }

    public void setFrontTireSpecification(String frontTireSpecification) {
        this.frontTireSpecification = frontTireSpecification;
    }

    public String getFuelConsumption() {
        return fuelConsumption;
    }

    public void setFuelConsumption(String fuelConsumption) {
        this.fuelConsumption = fuelConsumption;
    }

    public String getFuelForm() {
        return fuelForm;
    }

    public void setFuelForm(String fuelForm) {
        this.fuelForm = fuelForm;
    }

    /**
     * Returns the stored label; because it is text, values with and without leading zeros or extra
     * spaces count as different strings under equals.
     */
    public String getFuelLabel() {
        return fuelLabel;
    }

    public void setFuelLabel(String fuelLabel) {
        this.fuelLabel = fuelLabel;
    }

    public String getFullLcdInstrumentPanel() {
        return fullLcdInstrumentPanel;
    }

    public void setFullLcdInstrumentPanel(String fullLcdInstrumentPanel) {
        this.fullLcdInstrumentPanel = fullLcdInstrumentPanel;
    }

    public String getGearboxType() {
        return gearboxType;
    }

    public void setGearboxType(String gearboxType) {
        this.gearboxType = gearboxType;
    }

    public String getGpsNavigationSystem() {
        return gpsNavigationSystem;
    }

    public void setGpsNavigationSystem(String gpsNavigationSystem) {
        this.gpsNavigationSystem = gpsNavigationSystem;
    }

    public String getHighBeam() {
        return highBeam;
    }

    public void setHighBeam(String highBeam) {
        this.highBeam = highBeam;
    }

    public String getInductionWiper() {
        return inductionWiper;
    }

    public void setInductionWiper(String inductionWiper) {
        this.inductionWiper = inductionWiper;
    }

    public String getKeyType() {
        return keyType;
    }

    public void setKeyType(String keyType) {
        this.keyType = keyType;
    }

    public String getKeylessEntry() {
        return keylessEntry;
    }

    public void setKeylessEntry(String keylessEntry) {
        this.keylessEntry = keylessEntry;
    }

    public String getKeylessStartSystem() {
        return keylessStartSystem;
    }

    public void setKeylessStartSystem(String keylessStartSystem) {
        this.keylessStartSystem = keylessStartSystem;
    }

    public String getKneeAirbag() {
        return kneeAirbag;
    }

    public void setKneeAirbag(String kneeAirbag) {
        this.kneeAirbag = kneeAirbag;
    }

    /**
     * Returns the combined dimension string; callers that split it should handle null, because
     * String.split on a null reference throws NullPointerException.
     */
    public String getLengthWidthHeight() {
        return lengthWidthHeight;
    }

    public void setLengthWidthHeight(String lengthWidthHeight) {
        this.lengthWidthHeight = lengthWidthHeight;
    }

    /**
     * The derived bean property name is level, which matches the field name exactly.
     */
    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLowBeamLights() {
        return lowBeamLights;
    }

    public void setLowBeamLights(String lowBeamLights) {
        this.lowBeamLights = lowBeamLights;
    }

    public String getMainCoDriveAirbag() {
        return mainCoDriveAirbag;
    }

    public void setMainCoDriveAirbag(String mainCoDriveAirbag) {
        this.mainCoDriveAirbag = mainCoDriveAirbag;
    }

    public String getMainCoDriverElectricAdjustment() {
        return mainCoDriverElectricAdjustment;
    }

    public void setMainCoDriverElectricAdjustment(String mainCoDriverElectricAdjustment) {
        this.mainCoDriverElectricAdjustment = mainCoDriverElectricAdjustment;
    }

    /**
     * Returns the stored text without parsing, so a malformed date is only discovered when a
     * caller tries to convert it.
     */
    public String getMarketTime() {
        return marketTime;
    }

    public void setMarketTime(String marketTime) {
        this.marketTime = marketTime;
    }

    public String getMultifunctionSteeringWheel() {
        return multifunctionSteeringWheel;
    }

    public void setMultifunctionSteeringWheel(String multifunctionSteeringWheel) {
        this.multifunctionSteeringWheel = multifunctionSteeringWheel;
    }

    public String getParallelAssist() {
        return parallelAssist;
    }

    public void setParallelAssist(String parallelAssist) {
        this.parallelAssist = parallelAssist;
    }

    public String getRearCupHolder() {
        return rearCupHolder;
    }

    public void setRearCupHolder(String rearCupHolder) {
        this.rearCupHolder = rearCupHolder;
    }

    public String getRearSuspensionType() {
        return rearSuspensionType;
    }

    public void setRearSuspensionType(String rearSuspensionType) {
        this.rearSuspensionType = rearSuspensionType;
    }

    public String getRearTireSpecification() {
        return rearTireSpecification;
    }

    public void setRearTireSpecification(String rearTireSpecification) {
        this.rearTireSpecification = rearTireSpecification;
    }

    public String getRearviewMirrorElectricAdjustment() {
        return rearviewMirrorElectricAdjustment;
    }

    public void setRearviewMirrorElectricAdjustment(String rearviewMirrorElectricAdjustment) {
        this.rearviewMirrorElectricAdjustment = rearviewMirrorElectricAdjustment;
    }

    public String getRemoteStart() {
        return remoteStart;
    }

    public void setRemoteStart(String remoteStart) {
        this.remoteStart = remoteStart;
    }

    public String getRoofRack() {
        return roofRack;
    }

    public void setRoofRack(String roofRack) {
        this.roofRack = roofRack;
    }

    /**
     * Returns the text exactly as set; a yes/no meaning is not enforced, so callers should compare
     * with equals rather than assume a boolean value.
     */
    public String getSeatBeltNotReminded() {
        return seatBeltNotReminded;
    }

    public void setSeatBeltNotReminded(String seatBeltNotReminded) {
        this.seatBeltNotReminded = seatBeltNotReminded;
    }

    public String getSeatMaterial() {
        return seatMaterial;
    }

    public void setSeatMaterial(String seatMaterial) {
        this.seatMaterial = seatMaterial;
    }

    /**
     * Returns the stored count text, for example "5"; converting it with Integer.parseInt yields
     * 5, whereas "5 seats" would throw NumberFormatException.
     */
    public String getSeatsNumber() {
        return seatsNumber;
    }

    public void setSeatsNumber(String seatsNumber) {
        this.seatsNumber = seatsNumber;
    }

    public String getSidePedal() {
        return sidePedal;
    }

    public void setSidePedal(String sidePedal) {
        this.sidePedal = sidePedal;
    }

    public String getSpareTireSpecification() {
        return spareTireSpecification;
    }

    public void setSpareTireSpecification(String spareTireSpecification) {
        this.spareTireSpecification = spareTireSpecification;
    }

    /**
     * Another numeric-looking value returned as text; equality checks on it are string equality,
     * so "06" and "6" are not equal.
     */
    public String getSpeakersNumber() {
        return speakersNumber;
    }

    public void setSpeakersNumber(String speakersNumber) {
        this.speakersNumber = speakersNumber;
    }

    public String getSteepSlope() {
        return steepSlope;
    }

    public void setSteepSlope(String steepSlope) {
        this.steepSlope = steepSlope;
    }

    public String getSteeringWheelHeating() {
        return steeringWheelHeating;
    }

    public void setSteeringWheelHeating(String steeringWheelHeating) {
        this.steeringWheelHeating = steeringWheelHeating;
    }

    public String getSteeringWheelMaterial() {
        return steeringWheelMaterial;
    }

    public void setSteeringWheelMaterial(String steeringWheelMaterial) {
        this.steeringWheelMaterial = steeringWheelMaterial;
    }

    public String getSteeringWheelPositionAdjustment() {
        return steeringWheelPositionAdjustment;
    }

    public void setSteeringWheelPositionAdjustment(String steeringWheelPositionAdjustment) {
        this.steeringWheelPositionAdjustment = steeringWheelPositionAdjustment;
    }

    public String getSteeringWheelShift() {
        return steeringWheelShift;
    }

    public void setSteeringWheelShift(String steeringWheelShift) {
        this.steeringWheelShift = steeringWheelShift;
    }

    public String getSunroofType() {
        return sunroofType;
    }

    public void setSunroofType(String sunroofType) {
        this.sunroofType = sunroofType;
    }

    /**
     * Returns the stored volume text; a caller summing two values such as "50" and "60" gets
     * "5060" with string concatenation and 110 only after parsing each to a number.
     */
    public String getTankVolume() {
        return tankVolume;
    }

    public void setTankVolume(String tankVolume) {
        this.tankVolume = tankVolume;
    }

    public String getTirePressureMonitoring() {
        return tirePressureMonitoring;
    }

    public void setTirePressureMonitoring(String tirePressureMonitoring) {
        this.tirePressureMonitoring = tirePressureMonitoring;
    }

    public String getTractionControl() {
        return tractionControl;
    }

    public void setTractionControl(String tractionControl) {
        this.tractionControl = tractionControl;
    }

    public String getUphillAssist() {
        return uphillAssist;
    }

    public void setUphillAssist(String uphillAssist) {
        this.uphillAssist = uphillAssist;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    /**
     * Returns the price text untouched; no currency symbol is added or stripped, so formatting for
     * display is the caller's job.
     */
    public String getVendorGuidePrice() {
        return vendorGuidePrice;
    }

    /**
     * Accepts any text, including null and non-numeric values, so validation of a price has to
     * happen before this call if it is needed.
     */
    public void setVendorGuidePrice(String vendorGuidePrice) {
        this.vendorGuidePrice = vendorGuidePrice;
    }

    /**
     * Last accessor pair in the class; like all the others it returns exactly what the matching
     * setter stored, or null if unset.
     */
    public String getZeroTirePressureDrive() {
        return zeroTirePressureDrive;
    }

    /**
     * Replaces the stored value outright; nothing else in the object is updated as a side effect.
     */
    public void setZeroTirePressureDrive(String zeroTirePressureDrive) {
        this.zeroTirePressureDrive = zeroTirePressureDrive;
    }

    /**
     * Produces a single diagnostic line listing the properties by name in alphabetical order, each
     * value wrapped in single quotes; unset fields print as 'null' because string concatenation
     * turns a null reference into the text null.
     */
    @Override
    public String toString() {
        // With only absAntiLock set to "A", the output begins MoreConfigVO{absAntiLock='A',
        // activeBrakeSafetySystem='null', and continues the same way for each listed field up to
        // zeroTirePressureDrive before the closing brace.
        return "MoreConfigVO{" +
                "absAntiLock='" + absAntiLock + '\'' +
                ", activeBrakeSafetySystem='" + activeBrakeSafetySystem + '\'' +
                ", activeNoiseReduction='" + activeNoiseReduction + '\'' +
                ", airTemperatureControlMethod='" + airTemperatureControlMethod + '\'' +
                ", assistType='" + assistType + '\'' +
                ", automaticParking='" + automaticParking + '\'' +
                ", automaticParkingInSpace='" + automaticParkingInSpace + '\'' +
                ", bluetoothCarPhone='" + bluetoothCarPhone + '\'' +
                ", bodyStabilityControl='" + bodyStabilityControl + '\'' +
                ", brakeAssist='" + brakeAssist + '\'' +
                ", brakePowerDistribution='" + brakePowerDistribution + '\'' +
                ", builtInDrivingRecorder='" + builtInDrivingRecorder + '\'' +
                ", cartypeName='" + cartypeName + '\'' +
                ", centerConsoleScreenSize='" + centerConsoleScreenSize + '\'' +
                ", centralControlLcdScreen='" + centralControlLcdScreen + '\'' +
                ", childSeat='" + childSeat + '\'' +
                ", cruiseSystem='" + cruiseSystem + '\'' +
                ", displacement='" + displacement + '\'' +
                ", doorsNumber='" + doorsNumber + '\'' +
                ", driveMode='" + driveMode + '\'' +
                ", drivingAssistanceImage='" + drivingAssistanceImage + '\'' +
                ", drivingComputerDisplayScreen='" + drivingComputerDisplayScreen + '\'' +
                ", electricTrunk='" + electricTrunk + '\'' +
                ", engine='" + engine + '\'' +
                ", engineStartStopTechnology='" + engineStartStopTechnology + '\'' +
                ", environmentalStandards='" + environmentalStandards + '\'' +
                ", externalAudio='" + externalAudio + '\'' +
                ", frontRearParkingRadar='" + frontRearParkingRadar + '\'' +
                ", frontRearPowerWindow='" + frontRearPowerWindow + '\'' +
                ", frontRearSideAirbag='" + frontRearSideAirbag + '\'' +
                ", frontSeatFunction='" + frontSeatFunction + '\'' +
                ", frontSuspensionType='" + frontSuspensionType + '\'' +
                ", frontTireSpecification='" + frontTireSpecification + '\'' +
                ", fuelConsumption='" + fuelConsumption + '\'' +
                ", fuelForm='" + fuelForm + '\'' +
                ", fuelLabel='" + fuelLabel + '\'' +
                ", fullLcdInstrumentPanel='" + fullLcdInstrumentPanel + '\'' +
                ", gearboxType='" + gearboxType + '\'' +
                ", gpsNavigationSystem='" + gpsNavigationSystem + '\'' +
                ", highBeam='" + highBeam + '\'' +
                ", inductionWiper='" + inductionWiper + '\'' +
                ", keyType='" + keyType + '\'' +
                ", keylessEntry='" + keylessEntry + '\'' +
                ", keylessStartSystem='" + keylessStartSystem + '\'' +
                ", kneeAirbag='" + kneeAirbag + '\'' +
                ", lengthWidthHeight='" + lengthWidthHeight + '\'' +
                ", level='" + level + '\'' +
                ", lowBeamLights='" + lowBeamLights + '\'' +
                ", mainCoDriveAirbag='" + mainCoDriveAirbag + '\'' +
                ", mainCoDriverElectricAdjustment='" + mainCoDriverElectricAdjustment + '\'' +
                ", marketTime='" + marketTime + '\'' +
                ", multifunctionSteeringWheel='" + multifunctionSteeringWheel + '\'' +
                ", parallelAssist='" + parallelAssist + '\'' +
                ", rearCupHolder='" + rearCupHolder + '\'' +
                ", rearSuspensionType='" + rearSuspensionType + '\'' +
                ", rearTireSpecification='" + rearTireSpecification + '\'' +
                ", rearviewMirrorElectricAdjustment='" + rearviewMirrorElectricAdjustment + '\'' +
                ", remoteStart='" + remoteStart + '\'' +
                ", roofRack='" + roofRack + '\'' +
                ", seatBeltNotReminded='" + seatBeltNotReminded + '\'' +
                ", seatMaterial='" + seatMaterial + '\'' +
                ", seatsNumber='" + seatsNumber + '\'' +
                ", sidePedal='" + sidePedal + '\'' +
                ", spareTireSpecification='" + spareTireSpecification + '\'' +
                ", speakersNumber='" + speakersNumber + '\'' +
                ", steepSlope='" + steepSlope + '\'' +
                ", steeringWheelHeating='" + steeringWheelHeating + '\'' +
                ", steeringWheelMaterial='" + steeringWheelMaterial + '\'' +
                ", steeringWheelPositionAdjustment='" + steeringWheelPositionAdjustment + '\'' +
                ", steeringWheelShift='" + steeringWheelShift + '\'' +
                ", sunroofType='" + sunroofType + '\'' +
                ", tankVolume='" + tankVolume + '\'' +
                ", tirePressureMonitoring='" + tirePressureMonitoring + '\'' +
                ", tractionControl='" + tractionControl + '\'' +
                ", uphillAssist='" + uphillAssist + '\'' +
                ", vendor='" + vendor + '\'' +
                ", vendorGuidePrice='" + vendorGuidePrice + '\'' +
                ", zeroTirePressureDrive='" + zeroTirePressureDrive + '\'' +
                '}';
    }
}
