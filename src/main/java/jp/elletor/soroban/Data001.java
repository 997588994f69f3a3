/*
 * Builds arithmetic drill problems as lists of operands for a numbered level, and checks a typed
 * answer against them. A caller gets the operands from makemondai, the operation from
 * getKind(level), and passes both with the answer text to checkAnswer, which recomputes the
 * result. getKind returns 0 to sum every entry, 1 to multiply the first two and 2 to divide the
 * first by the second. checkformat reports whether a list holds Long or Double operands, which
 * matches the integer and decimal paths of checkAnswer. Negative entries come from setminus, which
 * rewrites chosen indexes in place, and the Random and temp fields are instance state shared by
 * every call.
 */
package jp.elletor.soroban;

import android.util.Log;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class Data001 {
	/**
	 * One generator shared by every case of makemondai and by setminus.
	 */
	Random rand = new Random();
	
	long temp1; //一時的に数字保持しておくための変数
	/**
	 * temp1 and temp2 are long so that 10-digit addends and large dividends fit; adding them to
	 * the raw list boxes them as Long, which checkformat and checkAnswer test for.
	 */
	long temp2;
	/**
	 * temp3 and temp4 hold the decimal operands of levels 11, 14, 15, 17 and 18; as doubles they
	 * keep the fraction after dividing by 10, 100, 1000 or 10000.
	 */
	double temp3;
	double temp4;
	
	/**
	 * Returns 1 when the first entry is a Long, 2 when it is a Double, and 0 for an empty list or
	 * any other type; only the first entry is inspected.
	 */
	public int checkformat(ArrayList payload) {
		if(payload.size() <= 0) return 0;
		else{
			if(payload.get(0) instanceof Long){
				return 1;
			} 
			else if(payload.get(0) instanceof Double){
				return 2;
			} else return 0;
		}
	}
	
//	payload内の正解をチェック
//	@return true->正解(○)  false->不正解(×)
	public boolean checkAnswer(ArrayList payload, String answer, int kind, boolean rounding){
	    long l_answer = 0; double d_answer = 0;
	    
	    // An empty list counts as wrong without parsing the answer.
	    if(payload.size() <= 0) return false;
	    try {
	        if(payload.get(0) instanceof Long){
	            if(kind == 0){
	                for (int i = 0; i < payload.size(); i++) {
	                    // The casts take every entry to be a Long, although checkformat only looks
	                    // at the first.
	                    l_answer += (Long)payload.get(i);
	                }
	            } else if(kind == 1){
	                l_answer = (Long)payload.get(0) * (Long)payload.get(1);
	            } else {
	                // Long division truncates, so level 43's dividend with a remainder still
	                // matches its quotient: 7 * 25 + 3 = 178, and 178 / 25 = 7.
	                l_answer = (Long)payload.get(0) / (Long)payload.get(1);
	            }
	            
	            // parseLong accepts only a plain integer; a decimal point or a stray character
	            // throws, and the catch returns false.
	            if(l_answer == Long.parseLong(answer)) return true;
	            
	        } else if(payload.get(0) instanceof Double){
                if(kind == 0){
                    for (int i = 0; i < payload.size(); i++) {
                        // The decimal sum uses plain double addition, not BigDecimal.
                        d_answer += (Double)payload.get(i);
                    }
                } else if(kind == 1){
                    // Without rounding, the exact decimal product is converted back to double, so
                    // 0.1 * 0.2 gives 0.02 here, where double multiplication gives
                    // 0.020000000000000004.
                    if(rounding){
                        // BigDecimal.valueOf goes through Double.toString, so 0.1 becomes exactly
                        // 0.1 and not its binary expansion.
                        BigDecimal answer1 = BigDecimal.valueOf((Double)payload.get(0));
                        BigDecimal answer2 = BigDecimal.valueOf((Double)payload.get(1));
                        // With rounding the product is rounded half up to 3 decimals before it is
                        // compared. Example: 1.23 * 4.567 = 5.61741, which becomes 5.617.
                        d_answer = answer1.multiply(answer2).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
                        Log.d("正解(四捨五入あり)は・・・", d_answer+"");
                    } else
                        d_answer = BigDecimal.valueOf((Double)payload.get(0)).multiply(BigDecimal.valueOf((Double)payload.get(1))).doubleValue();
                } else {
                    if(rounding){
                        BigDecimal answer1 = BigDecimal.valueOf((Double)payload.get(0));
                        BigDecimal answer2 = BigDecimal.valueOf((Double)payload.get(1));
                        // divide without a MathContext throws ArithmeticException when the
                        // quotient does not terminate, as with 1 / 3, before setScale is reached;
                        // the catch then returns false. Levels 15 and 18 build the dividend as a
                        // product, so their quotient is an operand and terminates.
                        d_answer = answer1.divide(answer2).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
                        Log.d("正解(四捨五入あり)は・・・", d_answer+"");
    		        } else
    		            d_answer = BigDecimal.valueOf((Double)payload.get(0)).divide(BigDecimal.valueOf((Double)payload.get(1))).doubleValue();
    		    }
                
	    		// Double.valueOf returns a boxed Double that is unboxed here, so this is a numeric
	    		// compare: the text "5.617" parses to the same double that doubleValue gives for
	    		// 5.617.
	    		if(Double.valueOf(answer) == d_answer)  return true;
	            
	        }
		} catch(Exception e){
			Log.d("Exception>",""+e);
			return false;
		}
		// Reached when the result differs from the answer, or when the first entry is neither Long
		// nor Double.
		return false;
	}
	
	//問題を生成
	public ArrayList makemondai(int level, int kind){
		ArrayList payload = new ArrayList();
		ArrayList payload2 = new ArrayList();
		switch (level) {
		case 1:
			//たし算問題
			for (int i = 0; i < 10; i++) {
				// Each addend gets 10 digits: 9 drawn digits, times 10, plus a drawn last digit,
				// giving 1000000000..9999999999, since one nextInt call stops at the int range.
				temp1 = (rand.nextInt(900000000) + 100000000);
				temp1 *= 10;
				temp1 += rand.nextInt(10);
				payload.add(temp1);
			}
			
			// rand.nextInt(5) makes minus signs appear in two draws out of five, at indexes 2,4,6
			// or 3,5,7. negateOnly is true here, so the values are only negated, even if the total
			// becomes negative.
			temp1 = rand.nextInt(5);
			if(temp1 == 0){
				payload = setminus(payload, true, 2, 4, 6);
			}else if(temp1 == 1){
				payload = setminus(payload, true, 3, 5, 7);
			}
			break;
		case 2:
			//かけ算
			temp1 = rand.nextInt(9999000) + 1000;
			// The multiplier's digit count falls as the first operand's rises, so the two always
			// total 11 digits: a 7-digit number takes a 4-digit multiplier, and 52341 takes a
			// 6-digit one.
			if(temp1 >= 1000000){
				temp2 = rand.nextInt(9000) + 1000;
			}else if(temp1 >= 100000){
				temp2 = rand.nextInt(90000) + 10000;
			}else if(temp1 >= 10000){
				temp2 = rand.nextInt(900000) + 100000;
			}else{
				temp2 = rand.nextInt(9000000) + 1000000;
			}
			payload.add(temp1);
			payload.add(temp2);
			break;
		case 3:
			//わり算
			temp1 = rand.nextInt(999000) + 1000;
			// The digits total 10 in the same way, then temp1 becomes the dividend and the
			// quotient is the original temp1: 2500 × 345678 = 864195000, and 864195000 / 345678 =
			// 2500.
			if(temp1 >= 100000){
				temp2 = rand.nextInt(9000) + 1000;
			}else if(temp1 >= 10000){
				temp2 = rand.nextInt(90000) + 10000;
			}else{
				temp2 = rand.nextInt(900000) + 100000;
			}
			temp1 *= temp2;
			payload.add(temp1);
			payload.add(temp2);
			break;
		case 4:
			//ひき算問題
			for (int i = 0; i < 10; i++) {
				// These 9-digit addends stay within the int range, so no digit is appended.
				temp1 = rand.nextInt(900000000) + 100000000;
				payload.add(temp1);
			}
			
			// Same sign draw as level 1: two in five draws negate three entries, values unchanged.
			temp1 = rand.nextInt(5);
			if(temp1 == 0){
				payload = setminus(payload, true, 2, 4, 6);
			}else if(temp1 == 1){
				payload = setminus(payload, true, 3, 5, 7);
			}
			break;
		case 5:
			//かけ算
			temp1 = rand.nextInt(999000) + 1000;
			// A 6-digit first operand takes a 4-digit multiplier, and a shorter one takes a
			// 5-digit multiplier.
			if(temp1 >= 100000){
				temp2 = rand.nextInt(9000) + 1000;
			}else{
				temp2 = rand.nextInt(90000) + 10000;
			}
			payload.add(temp1);
			payload.add(temp2);
			break;
		case 6:
			//わり算
			temp1 = rand.nextInt(999900) + 100;
			// A 6-digit quotient takes a 3-digit divisor, then 5 with 4, 4 with 5 and 3 with 6,
			// for 9 digits together.
			if(temp1 >= 100000){
				temp2 = rand.nextInt(900) + 100;
			}else if(temp1 >= 10000){
				temp2 = rand.nextInt(9000) + 1000;
			}else if(temp1 >= 1000){
				temp2 = rand.nextInt(90000) + 10000;
			}else{
				temp2 = rand.nextInt(900000) + 100000;
			}
			temp1 *= temp2;
			payload.add(temp1);
			payload.add(temp2);
			break;
		case 7:
			//たし算（ひき算あり）
			for (int i = 0; i < 10; i++) {
				temp1 = rand.nextInt(90000000) + 10000000;
				payload.add(temp1);
			}
			
			// Four draws in ten negate four entries: 0 and 1 pick indexes 3,4,6,7, 2 picks
			// 3,4,7,8, 3 picks 4,5,7,8, and 4..9 leave every entry positive.
			temp1 = rand.nextInt(10);
			if(temp1 <= 1){
				payload = setminus(payload, true, 3, 4, 6, 7);
			}else if(temp1 == 2){
				payload = setminus(payload, true, 3, 4, 7, 8);
			}else if(temp1 == 3){
				payload = setminus(payload, true, 4, 5, 7, 8);
			}
			break;
		case 8:
			//かけ算
			temp1 = rand.nextInt(999900) + 100;
			if(temp1 >= 100000){
				temp2 = rand.nextInt(900) + 100;
			}else if(temp1 >= 10000){
				temp2 = rand.nextInt(9000) + 1000;
			}else if(temp1 >= 1000){
				temp2 = rand.nextInt(90000) + 10000;
			}else{
				temp2 = rand.nextInt(900000) + 100000;
			}
			payload.add(temp1);
			payload.add(temp2);
			break;
		case 9:
			//わり算
			temp1 = rand.nextInt(99900) + 100;
			if(temp1 >= 10000){
				temp2 = rand.nextInt(900) + 100;
			}else if(temp1 >= 1000){
				temp2 = rand.nextInt(9000) + 1000;
			}else{
				temp2 = rand.nextInt(90000) + 10000;
			}
			temp1 *= temp2;
			payload.add(temp1);
			payload.add(temp2);
			break;
		case 10:
			//たし算（ひき算あり）
			for (int i = 0; i < 10; i++) {
				temp1 = rand.nextInt(9000000) + 1000000;
				payload.add(temp1);
			}
			
			// Two draws in five negate indexes 2, 3, 7 and 8, values unchanged.
			temp1 = rand.nextInt(5);
			if(temp1 <= 1){
				payload = setminus(payload, true, 2, 3, 7, 8);
			}
			break;
		case 11:
			//小数のかけ算
			temp1 = rand.nextInt(3);
			if(temp1 == 0){
				temp3 = rand.nextInt(90000) + 10000;
				temp4 = rand.nextInt(900) + 100;
			}else if(temp1 == 1){
				temp3 = rand.nextInt(9000) + 1000;
				temp4 = rand.nextInt(9000) + 1000;
			}else{
				temp3 = rand.nextInt(900) + 100;
				temp4 = rand.nextInt(90000) + 10000;
			}
			
			// This second draw, 0..19, places the decimal points: 0..9 scale one or both operands,
			// and 10..19 keep both whole. Example: 456 and 12345 with draw 0 become 45.6 and
			// 123.45.
			temp1 = rand.nextInt(20);
			
			if(temp1 == 0){
				temp3 /= 10;
				temp4 /= 100;
			}else if(temp1 == 1){
				temp3 /= 10000;
				temp4 /= 10;
			}else if(temp1 <= 5  ){
				temp4 /= 10000;
			}else if(temp1 == 6 ){
				temp4 /= 100;
			}else if(temp1 == 7 ){
				temp3 /= 10000;
				temp4 /= 10000;
			}else if(temp1 <= 9){
				temp4 /= 10;
			}
			
			// The same bound as the chain above sends scaled operands to payload2 as Double and
			// whole ones to payload as Long, so checkformat tells the two apart.
			if(temp1 <= 9){
				payload2.add(temp3);
				payload2.add(temp4);
			}else{
				payload.add((long)temp3);
				payload.add((long)temp4);
			}
			break;
		case 12:
			//わり算
			temp1 = rand.nextInt(99990) + 10;
			if(temp1 >= 10000){
				temp2 = rand.nextInt(90) + 10;
			}else if(temp1 >= 1000){
				temp2 = rand.nextInt(900) + 100;
			}else if(temp1 >= 100){
				temp2 = rand.nextInt(9000) + 1000;
			}else{
				temp2 = rand.nextInt(90000) + 10000;
			}
			
			temp1 *= temp2;
			
			payload.add(temp1);
			payload.add(temp2);
			break;
		case 13:
		case 16:
			//たし算（ひき算あり）
			for (int i = 0; i < 10; i++) {
				temp1 = (rand.nextInt(900000) + 100000);
				payload.add(temp1);
			}
			
			
			temp1 = rand.nextInt(5);
			if(temp1 == 0){
				payload = setminus(payload, false, 2, 4, 6);
			}else if(temp1 == 1){
				payload = setminus(payload, false, 3, 5, 7);
			}
			break;
		case 14:
		case 17:
			//小数のかけ算
			//まずけた数でランダム
			temp1 = rand.nextInt(4);
			if(temp1 == 0){
				temp3 = rand.nextInt(90000) + 10000;
				temp4 = rand.nextInt(90) + 10;
			}else if(temp1 == 1){
				temp3 = rand.nextInt(9000) + 1000;
				temp4 = rand.nextInt(900) + 100;
			}else if(temp1 == 2){
				temp3 = rand.nextInt(900) + 100;
				temp4 = rand.nextInt(9000) + 1000;
			}else{
				temp3 = rand.nextInt(90) + 10;
				temp4 = rand.nextInt(90000) + 10000;
			}
			
			// Draws 0..3 scale only the first operand, by 10000 down to 10, 4..7 only the second,
			// 8 divides the first by 1000 and the second by 10, 9 divides both by 100, and 10..19
			// keep both whole, so half the draws stay integer.
			temp1 = rand.nextInt(20);
			
			if(temp1 == 0){
				temp3 /= 10000;
			}else if(temp1 == 1){
				temp3 /= 1000;
			}else if(temp1 == 2){
				temp3 /= 100;
			}else if(temp1 == 3){
				temp3 /= 10;
			}else if(temp1 == 4){
				temp4 /= 10000;
			}else if(temp1 == 5){
				temp4 /= 1000;
			}else if(temp1 == 6){
				temp4 /= 100;
			}else if(temp1 == 7){
				temp4 /= 10;
			}else if(temp1 == 8){
				temp3 /= 1000;
				temp4 /= 10;
			}else if(temp1 == 9){
				temp3 /= 100;
				temp4 /= 100;
			}
			
			if(temp1 <= 9){
				payload2.add(temp3);
				payload2.add(temp4);
			}else{
				payload.add((long)temp3);
				payload.add((long)temp4);
			}
		
			break;
		case 15:
		case 18:
			//小数のわり算
			temp1 = rand.nextInt(3);
			if(temp1 == 0){
				temp3 = rand.nextInt(9000) + 1000;
				temp4 = rand.nextInt(90) + 10;
			}else if(temp1 == 1){
				temp3 = rand.nextInt(900) + 100;
				temp4 = rand.nextInt(900) + 100;
			}else{
				temp3 = rand.nextInt(90) + 10;
				temp4 = rand.nextInt(9000) + 1000;
			}
			
			// Same decimal-point table as levels 14 and 17.
			temp1 = rand.nextInt(20);
			
			if(temp1 == 0){
				temp3 /= 10000;
			}else if(temp1 == 1){
				temp3 /= 1000;
			}else if(temp1 == 2){
				temp3 /= 100;
			}else if(temp1 == 3){
				temp3 /= 10;
			}else if(temp1 == 4){
				temp4 /= 10000;
			}else if(temp1 == 5){
				temp4 /= 1000;
			}else if(temp1 == 6){
				temp4 /= 100;
			}else if(temp1 == 7){
				temp4 /= 10;
			}else if(temp1 == 8){
				temp3 /= 1000;
				temp4 /= 10;
			}else if(temp1 == 9){
				temp3 /= 100;
				temp4 /= 100;
			}
			
			// The dividend is the BigDecimal product of the two decimals, so dividing it by temp4
			// in checkAnswer gives temp3 back: 0.12 × 3450 = 414, and 414 / 3450 = 0.12.
			if(temp1 <= 9){
				BigDecimal answer1 = BigDecimal.valueOf(temp3);
                BigDecimal answer2 = BigDecimal.valueOf(temp4);
                payload2.add(answer1.multiply(answer2).doubleValue());
				payload2.add(temp4);
			}else{
				// In the whole-number branch, the dividend is the product of both operands, the
				// divisor is temp4 and the quotient is temp3.
				temp1 = (long)temp3 * (long)temp4;
				payload.add(temp1);
				payload.add((long)temp4);
			}
			Log.d("temp1", temp3+":"+temp4);
			
			break;
		case 19:
			//たし算（ひき算あり）
			for (int i = 0; i < 10; i++) {
				// Ten 5-digit addends, with two in five draws negating three entries by setminus's
				// bounded rule.
				temp1 = rand.nextInt(90000) + 10000;
				payload.add(temp1);
			}
			temp1 = rand.nextInt(5);
			if(temp1 == 0){
				payload = setminus(payload, false, 2, 4, 6);
			}else if(temp1 == 1){
				payload = setminus(payload, false, 3, 5, 7);
			}
			break;
		case 60:
			//３ケタの数を５つまたは７つ足す問題
			
			temp1 = rand.nextInt(2);
			if(temp1 == 0){
				for (int i = 0; i < 5; i++) {
					temp1 = rand.nextInt(900) + 100;
					payload.add(temp1);
				}
			}else{
				for (int i = 0; i < 7; i++) {
					temp1 = rand.nextInt(900) + 100;
					payload.add(temp1);
				}
			}
			
			break;
		case 61:
			//３ケタ×１ケタ/二位数かけ算
			
			temp1 = rand.nextInt(2);
			if(temp1 == 0){
				temp1 = rand.nextInt(900) + 100;
				temp2 = rand.nextInt(9) + 1;
			}else{
				temp1 = rand.nextInt(90) + 10;
				temp2 = rand.nextInt(90) + 10;
			}
			
			payload.add(temp1);
			payload.add(temp2);
			
			break;
		case 62:
			//３ケタ÷１ケタ/二位数わり算
			
			temp1 = rand.nextInt(2);
			if(temp1 == 0){
				temp1 = rand.nextInt(900) + 100;
				temp2 = rand.nextInt(9) + 1;
			}else{
				temp1 = rand.nextInt(90) + 10;
				temp2 = rand.nextInt(90) + 10;
			}
			
			// The dividend is the product, so the quotient is the drawn temp1.
			temp1 *= temp2;
			
			payload.add(temp1);
			payload.add(temp2);
			
			break;
		case 63:
			//３ケタたし算
			temp1 = rand.nextInt(900) + 100;
			payload.add(temp1);
			
			temp1 = rand.nextInt(900) + 100;
			payload.add(temp1);
			
			temp1 = rand.nextInt(900) + 100;
			payload.add(temp1);
			
			temp1 = rand.nextInt(900) + 100;
			payload.add(temp1);
			
			temp1 = rand.nextInt(900) + 100;
			payload.add(temp1);
                
			break;
		case 64:
			//三位数×一位数
			temp1 = rand.nextInt(900) + 100;
			temp2 = rand.nextInt(9) + 1;
			
			payload.add(temp1);
			payload.add(temp2);
			
			break;
		case 65:
			//三位数割り算
			temp1 = rand.nextInt(900) + 100;
			temp2 = rand.nextInt(9) + 1;
			// The dividend is the product with a 1..9 divisor, so the quotient is the 3-digit
			// temp1.
			temp1 *= temp2;
			
			payload.add(temp1);
			payload.add(temp2);
			
			break;
		case 66: //３ケタまたは２ケタのたし算５つ
			// All five addends share one digit count, three or two, with equal odds.
			temp1 = rand.nextInt(2);
		    if(temp1 == 0){
				temp1 = rand.nextInt(900) + 100;
				payload.add(temp1);
				
				temp1 = rand.nextInt(900) + 100;
				payload.add(temp1);
				
				temp1 = rand.nextInt(900) + 100;
				payload.add(temp1);
				
				temp1 = rand.nextInt(900) + 100;
				payload.add(temp1);
				
				temp1 = rand.nextInt(900) + 100;
				payload.add(temp1);
		    } else {
			    temp1 = rand.nextInt(90) + 10;
				payload.add(temp1);
				
				temp1 = rand.nextInt(90) + 10;
				payload.add(temp1);
				
				temp1 = rand.nextInt(90) + 10;
				payload.add(temp1);
				
				temp1 = rand.nextInt(90) + 10;
				payload.add(temp1);
				
				temp1 = rand.nextInt(90) + 10;
				payload.add(temp1);
		    }
			break;
		case 67: //三位数または二位数×一位数
			temp1 = rand.nextInt(2);
		    // The second operand is always 1..9, and the first has three or two digits.
		    if(temp1 == 0){
				temp1 = rand.nextInt(900) + 100;
				payload.add(temp1);
				temp1 = rand.nextInt(9) + 1;
				payload.add(temp1);
		    } else {
			    temp1 = rand.nextInt(90) + 10;
				payload.add(temp1);
				temp1 = rand.nextInt(9) + 1;
				payload.add(temp1);
		    }
			break;
		case 68: //三位数または二位数÷一位数
			temp1 = rand.nextInt(2);
		    if(temp1 == 0){
				temp1 = rand.nextInt(900) + 100;
				temp2 = rand.nextInt(9) + 1;
				// temp1 * temp2 is a long product, so the list gets a Long and the quotient is
				// temp1.
				payload.add(temp1 * temp2);
				payload.add(temp2);
		    } else {
			    temp1 = rand.nextInt(90) + 10;
			    temp2 = rand.nextInt(9) + 1;
			    payload.add(temp1 * temp2);
				payload.add(temp2);
		    }
			break;
		case 69: //二位数たし算５つ
			temp1 = rand.nextInt(90) + 10;
			payload.add(temp1);
			temp1 = rand.nextInt(90) + 10;
			payload.add(temp1);
			temp1 = rand.nextInt(90) + 10;
			payload.add(temp1);
			temp1 = rand.nextInt(90) + 10;
			payload.add(temp1);
			temp1 = rand.nextInt(90) + 10;
			payload.add(temp1);
			break;
		case 70: //二位数×一位数
			temp1 = rand.nextInt(90) + 10;
			temp2 = rand.nextInt(9) + 1;
		    payload.add(temp1);
			payload.add(temp2);
			break;
		case 71: //二位数÷一位数
			temp1 = rand.nextInt(90) + 10;
			temp2 = rand.nextInt(9) + 1;
		    payload.add(temp1 * temp2);
			payload.add(temp2);
			break;
		case 72: //２ケタ３つと１ケタ２つのたし算
			// Three 2-digit and two 1-digit addends.
			temp1 = rand.nextInt(90) + 10;
			payload.add(temp1);
			temp1 = rand.nextInt(90) + 10;
			payload.add(temp1);
			temp1 = rand.nextInt(90) + 10;
			payload.add(temp1);
			temp1 = rand.nextInt(9) + 1;
			payload.add(temp1);
			temp1 = rand.nextInt(9) + 1;
			payload.add(temp1);
			// The shuffle mixes the order so that the 1-digit addends are not always last.
			Collections.shuffle(payload);
			break;
		case 73: //二位数×一位数
			temp1 = rand.nextInt(90) + 10;
			temp2 = rand.nextInt(9) + 1;
		    payload.add(temp1);
			payload.add(temp2);
			break;
		case 74: //二位数÷一位数
			temp1 = rand.nextInt(90) + 10;
			temp2 = rand.nextInt(9) + 1;
		    payload.add(temp1 * temp2);
			payload.add(temp2);
			break;
		case 75: //２ケタ１つと１ケタ４つのたし算
			temp1 = rand.nextInt(90) + 10;
			payload.add(temp1);
			temp1 = rand.nextInt(9) + 1;
			payload.add(temp1);
			temp1 = rand.nextInt(9) + 1;
			payload.add(temp1);
			temp1 = rand.nextInt(9) + 1;
			payload.add(temp1);
			temp1 = rand.nextInt(9) + 1;
			payload.add(temp1);
			Collections.shuffle(payload);
			break;
		case 76: //二位数×一位数
			temp1 = rand.nextInt(90) + 10;
			temp2 = rand.nextInt(9) + 1;
		    payload.add(temp1);
			payload.add(temp2);
			break;
		case 77: //二位数÷一位数
			temp1 = rand.nextInt(90) + 10;
			temp2 = rand.nextInt(9) + 1;
		    payload.add(temp1 * temp2);
			payload.add(temp2);
			break;
		case 78: //３～５つの一位数のたし算
			// Three, four or five 1-digit addends, with equal odds.
			temp1 = rand.nextInt(3);
			if(temp1 == 0){
				temp1 = rand.nextInt(9) + 1;
				payload.add(temp1);
				temp1 = rand.nextInt(9) + 1;
				payload.add(temp1);
				temp1 = rand.nextInt(9) + 1;
				payload.add(temp1);
			}else if(temp1 == 1){
				temp1 = rand.nextInt(9) + 1;
				payload.add(temp1);
				temp1 = rand.nextInt(9) + 1;
				payload.add(temp1);
				temp1 = rand.nextInt(9) + 1;
				payload.add(temp1);
				temp1 = rand.nextInt(9) + 1;
				payload.add(temp1);
			}else{
				temp1 = rand.nextInt(9) + 1;
				payload.add(temp1);
				temp1 = rand.nextInt(9) + 1;
				payload.add(temp1);
				temp1 = rand.nextInt(9) + 1;
				payload.add(temp1);
				temp1 = rand.nextInt(9) + 1;
				payload.add(temp1);
				temp1 = rand.nextInt(9) + 1;
				payload.add(temp1);
			}
		    break;
		case 34:
			// Five 2-digit addends, and half the draws negate one of them.
			long temp5 = 5;
			for (int i = 0; i < temp5; i++) {
				temp1 = rand.nextInt(90) + 10;
				payload.add(temp1);
			}
			
			temp1 = rand.nextInt(2);
			if(temp1 == 0){
				temp1 = rand.nextInt(4) + 1;
				// With negateOnly false, one of indexes 1..4 is negated, shrunk when needed so that
				// the sum of the entries before it stays larger.
				payload = setminus(payload, false, (int)temp1);
			}
			break;
		case 51:
			//たし算（ひき算あり）
			for (int i = 0; i < 10; i++) {
				// Ten 3-digit addends, with two in five draws negating three of them.
				temp1 = rand.nextInt(900) + 100;
				payload.add(temp1);
			}
			temp1 = rand.nextInt(5);
			if(temp1 == 0){
				payload = setminus(payload, false, 2, 4, 6);
			}else if(temp1 == 1){
				payload = setminus(payload, false, 3, 5, 7);
			}
			break;
		case 52:
			//かけ算
			temp1 = rand.nextInt(990) + 10;
			if(temp1 >= 100){
				temp2 = rand.nextInt(90) + 10;
			}else{
				temp2 = rand.nextInt(900) + 100;
			}
			payload.add(temp1);
			payload.add(temp2);
			break;
		case 53:
			//わり算
			temp1 = rand.nextInt(990) + 10;
			if(temp1 >= 100){
				temp2 = rand.nextInt(90) + 10;
			}else{
				temp2 = rand.nextInt(900) + 100;
			}
			// The dividend is the product, so the quotient is temp1.
			payload.add(temp1 * temp2);
			payload.add(temp2);
			break;
		case 54:
			//３ケタの数を７つ足す問題
			
			for (int i = 0; i < 7; i++) {
				temp1 = rand.nextInt(900) + 100;
				payload.add(temp1);
			}
			break;
		case 55:
			//２ケタ×２ケタ
			temp1 = rand.nextInt(90) + 10;
			temp2 = rand.nextInt(90) + 10;
			
			payload.add(temp1);
			payload.add(temp2);
			break;
		case 56:
			//２ケタで割るわり算
			temp1 = rand.nextInt(90) + 10;
			temp2 = rand.nextInt(90) + 10;
			
			payload.add(temp1 * temp2);
			payload.add(temp2);
			
			break;
		case 57:
			//３ケタ（ｘ７問）のたし算
			payload.add((long)(rand.nextInt(900) + 100));
			payload.add((long)(rand.nextInt(900) + 100));
			payload.add((long)(rand.nextInt(900) + 100));
			payload.add((long)(rand.nextInt(900) + 100));
			payload.add((long)(rand.nextInt(900) + 100));
			payload.add((long)(rand.nextInt(900) + 100));
			payload.add((long)(rand.nextInt(900) + 100));
			break;
		case 58:
			//２ケタ×２ケタ
			temp1 = rand.nextInt(90) + 10;
			temp2 = rand.nextInt(90) + 10;
			
			payload.add(temp1);
			payload.add(temp2);
			break;
		case 59:
			//２ケタで割るわり算
			temp1 = rand.nextInt(90) + 10;
			temp2 = rand.nextInt(90) + 10;
			
			payload.add(temp1 * temp2);
			payload.add(temp2);
			
			break;
		case 39:
			//３個の数のたし算（ひき算あり）
			payload.add((long)(rand.nextInt(20)+1));
			// The second entry is -(1..a), so the first two never sum below 0; entries are read
			// back as ints through toString.
			payload.add((long)((rand.nextInt(new Integer(payload.get(0).toString()))+1)*-1));
			// The bound 20 - a - b keeps the three-term sum between 1 and 20, where b is
			// already negative. Example: with a = 5 and b = -3 the third entry is in 1..18.
			payload.add((long)(rand.nextInt(20 - new Integer(payload.get(0).toString()) - new Integer(payload.get(1).toString()))+1));
			break;
		case 40:
			// a is in 1..9, b in -a..-1 and c in 1..9-a-b, so the sum stays at most 9: with a = 4
			// and b = -2, c is in 1..7 and the sum is in 3..9.
			payload.add((long)(rand.nextInt(9)+1));
			payload.add((long)((rand.nextInt(new Integer(payload.get(0).toString()))+1)*-1));
			payload.add((long)(rand.nextInt(10 - new Integer(payload.get(0).toString()) - new Integer(payload.get(1).toString()) - 1)+1));
			break;
		case 41:
			// a is in 1..7, b in 1..8-a and c in 1..9-a-b, so the sum lies in 3..9: with a = 3 and
			// b = 4, c is 1 or 2 and the sum is 8 or 9.
			payload.add((long)(rand.nextInt(7)+1));
			payload.add((long)(rand.nextInt(10 - new Integer(payload.get(0).toString()) - 2)+1));
			payload.add((long)(rand.nextInt(10 - new Integer(payload.get(0).toString()) - new Integer(payload.get(1).toString()) - 1)+1));
			break;
		case 42:
			//２個の足したら１０以下問題
			temp1 = rand.nextInt(8)+2;
			temp2 = rand.nextInt((int)temp1-1)+1;
			payload.add(temp2);
			payload.add(temp1 - temp2);
			break;
		case 43:
			//あまりのあるわり算
			temp1 = rand.nextInt(9)+1;
			temp2 = (rand.nextInt(90)+10);
			payload.add(((temp1 * temp2)) + rand.nextInt((int)temp2-1)+1);
			payload.add(temp2);
			break;
		case 20:
			//かけ算
			
			temp1 = rand.nextInt(3);
			if(temp1 == 0){
				temp1 = rand.nextInt(90000) + 10000;
				temp2 = rand.nextInt(90) + 10;
			}else if(temp1 == 1){
				temp1 = rand.nextInt(9000) + 1000;
				temp2 = rand.nextInt(900) + 100;
			}else{
				temp1 = rand.nextInt(90) + 10;
				temp2 = rand.nextInt(90000) + 10000;
			}
			
			payload.add(temp1);
			payload.add(temp2);
			break;
		case 21:
			//わり算
			
			temp1 = rand.nextInt(3);
			if(temp1 == 0){
				temp1 = rand.nextInt(9000) + 1000;
				temp2 = rand.nextInt(90) + 10;
			}else if(temp1 == 1){
				temp1 = rand.nextInt(900) + 100;
				temp2 = rand.nextInt(900) + 100;
			}else{
				temp1 = rand.nextInt(90) + 10;
				temp2 = rand.nextInt(9000) + 1000;
			}
			
			temp1 *= temp2;
			
			payload.add(temp1);
			payload.add(temp2);
			break;
		case 22:
			//1000-9999の数を10個
			
			for (int i = 0; i < 10; i++) {
				// Cast to long so that the list holds Long values, which setminus and checkAnswer
				// read back.
				payload.add((long)(rand.nextInt(9000) + 1000));
			}
			temp1 = rand.nextInt(5);
			if(temp1 == 0){
				payload = setminus(payload, false, 2, 4, 6);
			}else if(temp1 == 1){
				payload = setminus(payload, false, 3, 5, 7);
			}
			
			break;
		case 23:
			//かけ算
			temp1 = rand.nextInt(3);
			if(temp1 == 0){
				payload.add((long)(rand.nextInt(9000) + 1000));
				payload.add((long)(rand.nextInt(90) + 10));
			}else if(temp1 == 1){
				payload.add((long)(rand.nextInt(900) + 100));
				payload.add((long)(rand.nextInt(900) + 100));
			}else{
				payload.add((long)(rand.nextInt(90) + 10));
				payload.add((long)(rand.nextInt(9000) + 1000));
			}
			
			break;
		case 24:
			//わり算
			
			temp1 = rand.nextInt(2);
			if(temp1 == 0){
				temp1 = rand.nextInt(900) + 100;
				temp2 = rand.nextInt(90) + 10;
			}else{
				temp1 = rand.nextInt(90) + 10;
				temp2 = rand.nextInt(900) + 100;
			}
			payload.add(temp1 * temp2);
			payload.add(temp2);
			break;
		case 25:
			//100-999の数を10個
			for (int i = 0; i < 10; i++) {
				payload.add((long)(rand.nextInt(900) + 100));
			}
			temp1 = rand.nextInt(5);
			if(temp1 == 0){
				payload = setminus(payload, false, 2, 4, 6);
			}else if(temp1 == 1){
				payload = setminus(payload, false, 3, 5, 7);
			}
			break;
		case 26:
			//100-999 x 10-99 または 10-99 x 100-999
			
			temp1 = rand.nextInt(2);
			if(temp1 == 0){
				temp1 = rand.nextInt(900) + 100;
				temp2 = rand.nextInt(90) + 10;
			}else{
				temp1 = rand.nextInt(90) + 10;
				temp2 = rand.nextInt(900) + 100;
			}
			payload.add(temp1);
			payload.add(temp2);
			break;
		case 27:
			//10-99の割り算 
			temp1 = rand.nextInt(90) + 10;
			temp2 = rand.nextInt(90) + 10;
			payload.add(temp1 * temp2);
			payload.add(temp2);
			break;
		case 28:
			//10-99の数を10個 
			for (int i = 0; i < 10; i++) {
				temp1 = rand.nextInt(90) + 10;
				payload.add(temp1);
			}
			temp1 = rand.nextInt(5);
			if(temp1 == 0){
				payload = setminus(payload, false, 2, 4, 6);
			}else if(temp1 == 1){
				payload = setminus(payload, false, 3, 5, 7);
			}
			break;
		case 29:
			//10-99 x 10-99
			temp1 = rand.nextInt(90) + 10;
			temp2 = rand.nextInt(90) + 10;
			payload.add(temp1);
			payload.add(temp2);
			break;
		case 30:
			//1-9で割る割り算 
			temp1 = rand.nextInt(900) + 100;
			temp2 = rand.nextInt(9) + 1;
			payload.add(temp1 * temp2);
			payload.add(temp2);
			break;
		case 31:
			//10-99の数を8個
			
			for (int i = 0; i < 8; i++) {
				temp1 = rand.nextInt(90) + 10;
				payload.add(temp1);
			}
			temp1 = rand.nextInt(5);
			if(temp1 == 0){
				payload = setminus(payload, false, 2, 4);
			}else if(temp1 == 1){
				payload = setminus(payload, false, 3, 6);
			}
			break;
		case 32:
			//100-999 x 1-9
			temp1 = rand.nextInt(900) + 100;
			temp2 = rand.nextInt(9) + 1;
			payload.add(temp1);
			payload.add(temp2);
			break;
		case 33:
			//1-9で割る割り算 
			temp1 = rand.nextInt(90) + 10;
			temp2 = rand.nextInt(9) + 1;
			payload.add(temp1 * temp2);
			payload.add(temp2);
			break;
		case 35:
			//10-99 x 1-9
			payload.add((long)(rand.nextInt(90) + 10));
			payload.add((long)(rand.nextInt(9) + 1));
			break;
		case 36:
			//1-9の割り算 
			temp1 = rand.nextInt(9) + 1;
			temp2 = rand.nextInt(9) + 1;
			payload.add(temp1 * temp2);
			payload.add(temp1);
			break;
		case 37:
			//10-99のたし算（３つ） 
			for (int i = 0; i < 3; i++) {
				temp1 = rand.nextInt(90) + 10;
				payload.add(temp1);
			}
			break;
		case 38:
			//４個の数のたし算（ひき算あり）
			long temp_a = rand.nextInt(3)+2;
			if(temp_a == 2){
				// Pattern 2: a 10..19 start, minus 1..9, then two 1..9 addends.
				temp2 = rand.nextInt(10)+10;
				payload.add(temp2);
				temp2 = (rand.nextInt(9)+1)*-1;
				payload.add(temp2);
				temp2 = rand.nextInt(9)+1;
				payload.add(temp2);
				temp2 = rand.nextInt(9)+1;
				payload.add(temp2);
			}else{
				temp2 = rand.nextInt(9)+1;
				payload.add(temp2);
				// nextInt(temp2) + (10 - temp2) gives 10-a..9, so the first two sum to at least
				// 10: with a = 3, the second entry is 7..9 and the pair sums to 10..12.
				temp2 = rand.nextInt((int)temp2)+(10-temp2);
				payload.add(temp2);
				
				// Pattern 3 puts the negative entry third, and pattern 4 puts it last.
				if(temp_a == 3){
					temp2 = (rand.nextInt(9)+1)*-1;
					payload.add(temp2);
					temp2 = rand.nextInt(9)+1;
					payload.add(temp2);
				}else{
					temp2 = rand.nextInt(9)+1;
					payload.add(temp2);
					temp2 = (rand.nextInt(9)+1)*-1;
					payload.add(temp2);
				}
			}
			break;
		case 44:
			//３～５ケタの数を１０個
			for (int i = 0; i < 10; i++) {
				// Each addend picks 3, 4 or 5 digits on its own.
				temp1 = rand.nextInt(3);
				if(temp1 == 0){
					temp1 = rand.nextInt(900) + 100;
				}else if(temp1 == 1){
					temp1 = rand.nextInt(9000) + 1000;
				}else if(temp1 == 2){
					temp1 = rand.nextInt(90000) + 10000;
				}
				payload.add(temp1);
			}
			
			// Three draws in five negate a pair of entries, at indexes 2 and 4, 3 and 6, or 4 and
			// 8.
			temp1 = rand.nextInt(5);
			if(temp1 == 0){
				payload = setminus(payload, false, 2, 4);
			}else if(temp1 == 1){
				payload = setminus(payload, false, 3, 6);
			}else if(temp1 == 2){
				payload = setminus(payload, false, 4, 8);
			}
			break;
		default:
			break;
		}
		if(payload.size()>0){
			return payload;
		}else{
			return payload2;
		}
	}
	
	//指定した位置の数を負にする（negateOnlyがfalseで、それまでの合計がその数以下なら、同じけた数で合計を超えない数に置き換える）
	private ArrayList setminus(ArrayList base, boolean negateOnly, int... index) {
		long sum, value = 0;
		
		for (int i = 0; i < index.length; i++) {
			sum = 0;
			for (int j = 0; j < index[i]; j++) {
				sum += (Long)base.get(j);
			}
			// With negateOnly true this test is skipped and the value is negated unchanged. With
			// negateOnly false, a value at least as large as the running sum is replaced by one with
			// the sum's digit count that is not above the sum, so the total stays at 0 or more.
			// Example: sum 250 and value 1300 gives nextInt(250 - 99) + 100, that is 100..250.
			if((sum <= (Long)base.get(index[i])) && !negateOnly){
				// The decimal length of the sum picks the range: cases 1 to 8 draw from the
				// smallest number with that many digits up to the sum.
				switch(String.valueOf(sum).length()){
				case 1:
					//1-9
					value = rand.nextInt((int) sum)+1;
					break;
				case 2:
					//10-99
					value = rand.nextInt((int) sum - 9)+10;
					break;
				case 3:
					//100-999
					value = rand.nextInt((int) sum - 99)+100;
					break;
				case 4:
					//1000-9999
					value = rand.nextInt((int) sum - 999)+1000;
					break;
				case 5:
					value = rand.nextInt((int) sum - 9999)+10000;
					break;
				case 6:
					value = rand.nextInt((int) sum - 99999)+100000;
					break;
				case 7:
					value = rand.nextInt((int) sum - 999999)+1000000;
					break;
				case 8:
					value = rand.nextInt((int) sum - 9999999)+10000000;
					break;
				case 9:
					// For 9 digits, the value is a random count of tens from 10000000 up, times
					// 10, plus a random last digit.
					value = rand.nextInt((int) (sum/10) - 9999999) *10 + rand.nextInt(10)+100000000;
					break;
				case 10:
					Log.d("temp2>>>",sum+","+value+":"+base.get(index[i]));
					// A 10-digit sum can pass the int range, so it is cut to hundreds before the
					// cast: 3000000000 becomes 30000000. The value is then a random count of
					// hundreds from 10000000 up, times 100, plus two random last digits.
					value = rand.nextInt((int) (sum/100) - 9999999) *100 + rand.nextInt(100)+1000000000;
					break;
				// A value longer than 10 digits keeps the value from the previous index, or 0
				// on the first one.
				default:
					break;
				}
			}else{
				// With negateOnly true, or when the value is already below the running sum, the
				// entry keeps its size and is only negated.
				value = (Long)base.get(index[i]);
			}
			// -1L keeps the multiplication in long, so the entry stays a Long.
			base.set(index[i], -1L*value);
		}
		
		return base;
	}
	
	/**
	 * Maps a level to the kind argument of checkAnswer: 1 for product levels and 2 for quotient
	 * levels, including level 43 with its remainder; the listed addition levels, and any unlisted
	 * level, reach the break and return 0.
	 */
	public int getKind(int level) {
		switch (level) {
		case 2:
		case 5:
		case 8:
		case 11:
		case 14:
		case 17:
		case 20:
		case 23:
		case 26:
		case 29:
		case 32:
		case 35:
		case 52:
		case 55:
		case 58:
		case 61:
		case 64:
		case 67:
		case 70:
		case 73:
		case 76:
			return 1;
		case 3:
		case 6:
		case 9:
		case 12:
		case 15:
		case 18:
		case 21:
		case 24:
		case 27:
		case 30:
		case 33:
		case 36:
		case 43:
		case 53:
		case 56:
		case 59:
		case 62:
		case 65:
		case 68:
		case 71:
		case 74:
		case 77:
			return 2;
		case 1:
		case 4:
		case 7:
		case 10:
		case 13:
		case 16:
		case 19:
		case 22:
		case 25:
		case 28:
		case 31:
		case 34:
		case 37:
		case 38:
		case 39:
		case 40:
		case 41:
		case 42:
		case 44:
		case 54:
		case 57:
		case 60:
		case 63:
		case 66:
		case 69:
		case 72:
		case 75:
		case 78:
		default:
			break;
		}
		return 0;
	}

}
