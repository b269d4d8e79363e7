create table transactions (
	txID varchar(64) primary key,
	chargeNo varchar(64),
	approvalCode varchar(64),
	userID varchar(64),
	accountNo varchar(64),
	amount double,
	currentBalance double,
	txTime date,
	raccountNo varchar(64),
	ruserID varchar(64),
	agentID varchar(64),
	orderNo varchar(64),
	tti varchar(64),
	items text,
	prices text,
	quantities text,
	itemNames text,
	description text
);

create table transactionLogs like transactions;

create table tx_type (
	tti varchar(64) primary key,
	name varchar(255)
);
