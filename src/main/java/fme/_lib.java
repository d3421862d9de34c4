package fme;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Funções comuns de conversão e formatação de valores.
 */
class _lib {

	// arredonda a 2 casas decimais
	static double round(double v) {
		return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
	}

	// "" vale 0; aceita a vírgula como separador decimal
	static double to_double(String s) {
		if (s == null) return 0;
		s = s.replace(" ", "").replace(',', '.');
		if (s.length() == 0) return 0;
		try {
			return Double.parseDouble(s);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	static int to_int(String s) {
		return (int) to_double(s);
	}

	static int numUnNull(String s) {
		return to_int(s);
	}

	// forma em que os montantes ficam guardados nas tabelas: 1575.5
	static String to_string(double v) {
		return BigDecimal.valueOf(round(v)).stripTrailingZeros().toPlainString();
	}

	// forma em que os montantes são mostrados: 5 725,00
	static String to_format(double v) {
		DecimalFormatSymbols s = new DecimalFormatSymbols();
		s.setDecimalSeparator(',');
		s.setGroupingSeparator(' ');
		return new DecimalFormat("#,##0.00", s).format(v);
	}

	// As legendas das páginas têm a forma "N - Título"
	static String get_titulo(String caption) {
		int i = caption.indexOf(" - ");
		return i < 0 ? caption : caption.substring(i + 3);
	}

	static String get_pagina(String caption) {
		int i = caption.indexOf(" - ");
		return i < 0 ? "" : "Página " + caption.substring(0, i);
	}
}
