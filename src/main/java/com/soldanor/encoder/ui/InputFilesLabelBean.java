/*
 * Holds per-channel on/off flags and the matching image file names, plus one main icon name. There
 * are nine flags but only eight image fields, since the xchcenter flag has no image of its own.
 * Two full constructors take the same eighteen values in the same positional order, one parsing
 * the flags from strings and one taking booleans. The no-argument constructor leaves every flag
 * false and every name null, and each field has a plain getter and setter.
 */
package com.soldanor.encoder.ui;

public class InputFilesLabelBean {
	//boolean
	private boolean left=false;
	private boolean right=false;
	private boolean center=false;
	private boolean lfe=false;
	private boolean leftSurround=false;
	private boolean rightSurround=false;
	private boolean xch1=false;
	private boolean xch2=false;
	/**
	 * Only flag without a matching image field.
	 */
	private boolean xchcenter=false;
	
	//pictures
	private String leftImage=null;
	private String rightImage=null;
	private String centerImage=null;
	private String lfeImage=null;
	private String leftSurroundImage=null;
	private String rightSurroundImage=null;
	private String xch1Image=null;
	private String xch2Image=null;
	
	//main icon
	private String icon=null;
	

	public InputFilesLabelBean(){
		
	}
	
	/**
	 * Each flag string parses as true only when it equals "true" ignoring case; "TRUE" gives true
	 * while "yes", "1", "" or null give false, never an exception.
	 */
	public InputFilesLabelBean(String left,String right, String center, String lfe, String ls, String rs, String c1, String c2, String xchcenter, String leftImage, String rightImage, String centerImage, String lfeImage, String leftSurroundImage, String rightSurroundImage, String xch1Image, String xch2Image, String icon){
		//boolean
		this.left=new Boolean(left);
		this.right=new Boolean(right);
		this.center=new Boolean(center);
		this.lfe=new Boolean(lfe);
		this.leftSurround=new Boolean(ls);
		this.rightSurround=new Boolean(rs);
		this.xch1=new Boolean(c1);
		this.xch2=new Boolean(c2);
		this.xchcenter=new Boolean(xchcenter);
		
		//pictures
		this.leftImage=leftImage;
		this.rightImage=rightImage;
		// Images are assigned in a different order than the parameters list them, but each still
		// goes to its own field: centerImage is the twelfth argument and lfeImage the thirteenth.
		this.lfeImage=lfeImage;
		this.centerImage=centerImage;
		this.leftSurroundImage=leftSurroundImage;
		this.rightSurroundImage=rightSurroundImage;
		this.xch1Image=xch1Image;
		this.xch2Image=xch2Image;
		
		//main icon
		this.icon=icon;
	}
	
	/**
	 * The nine flags share one type and the nine strings another, so the compiler cannot catch
	 * swapped arguments; callers must follow this exact order.
	 */
	public InputFilesLabelBean(boolean left,boolean right, boolean center, boolean lfe, boolean ls, boolean rs, boolean c1, boolean c2, boolean xchcenter, String leftImage, String rightImage, String centerImage, String lfeImage, String leftSurroundImage, String rightSurroundImage, String xch1Image, String xch2Image, String icon){
		//boolean
		this.left=left;
		this.right=right;
		this.center=center;
		this.lfe=lfe;
		this.leftSurround=ls;
		this.rightSurround=rs;
		this.xch1=c1;
		this.xch2=c2;
		this.xchcenter=xchcenter;
		
		//pictures
		this.leftImage=leftImage;
		this.rightImage=rightImage;
		this.lfeImage=lfeImage;
		this.centerImage=centerImage;
		this.leftSurroundImage=leftSurroundImage;
		this.rightSurroundImage=rightSurroundImage;
		this.xch1Image=xch1Image;
		this.xch2Image=xch2Image;
		
		//main icon
		this.icon=icon;
	}
	
	public void setLeft(boolean value){this.left=value;}
	public boolean getLeft(){return this.left;}
	
	public void setRight(boolean value){this.right=value;}
	public boolean getRight(){return this.right;}
	
	public void setCenter(boolean value){this.center=value;}
	public boolean getCenter(){return this.center;}
	
	/**
	 * Accessors for lfe, xch1, xch2 and xchcenter use upper-case names such as getLFE and setXCH1,
	 * unlike their lower-case fields.
	 */
	public void setLFE(boolean value){this.lfe=value;}
	public boolean getLFE(){return this.lfe;}
	
	public void setLeftSurround(boolean value){this.leftSurround=value;}
	public boolean getLeftSurround(){return this.leftSurround;}
	
	public void setRightSurround(boolean value){this.rightSurround=value;}
	public boolean getRightSurround(){return this.rightSurround;}
	
	public void setXCH1(boolean value){this.xch1=value;}
	public boolean getXCH1(){return this.xch1;}
	
	public void setXCH2(boolean value){this.xch2=value;}
	public boolean getXCH2(){return this.xch2;}

	public void setXCHCenter(boolean value){this.xchcenter=value;}
	public boolean getXCHCenter(){return this.xchcenter;}

	public void setLeftImage(String name){this.leftImage=name;}
	public String getLeftImage(){return this.leftImage;}
	
	public void setRightImage(String name){this.rightImage=name;}
	public String getRightImage(){return this.rightImage;}
	
	public void setCenterImage(String name){this.centerImage=name;}
	public String getCenterImage(){return this.centerImage;}

	public void setLFEImage(String name){this.lfeImage=name;}
	public String getLFEImage(){return this.lfeImage;}

	public void setLeftSurroundImage(String name){this.leftSurroundImage=name;}
	public String getLeftSurroundImage(){return this.leftSurroundImage;}
	
	public void setRightSurroundImage(String name){this.rightSurroundImage=name;}
	public String getRightSurroundImage(){return this.rightSurroundImage;}
	
	public void setXCH1Image(String name){this.xch1Image=name;}
	public String getXCH1Image(){return this.xch1Image;}
	
	public void setXCH2Image(String name){this.xch2Image=name;}
	public String getXCH2Image(){return this.xch2Image;}

	/**
	 * The main icon is independent of the channel flags; setting it changes no flag.
	 */
	public void setIcon(String name){this.icon=name;}
	public String getIcon(){return this.icon;}
}
