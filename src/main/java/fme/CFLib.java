package fme;

/**
 * Códigos de validação das colunas e dos campos.
 */
class CFLib {
	static final String VLD_INT = "int";
	static final String VLD_VALOR = "valor";
	static final String VLD_VALOR_0 = "valor_0";
	static final String VLD_ANO_MES = "ano_mes";
	static final String VLD_PERC = "perc";

	// Um valor vazio é sempre aceite: o preenchimento obrigatório é validado à parte.
	static boolean valida(String vld, String v) {
		if (vld == null || v.length() == 0) return true;
		if (vld.equals(VLD_INT)) return v.matches("\\d+");
		if (vld.equals(VLD_ANO_MES)) return v.matches("\\d{4}-(0[1-9]|1[0-2])");
		String n = v.replace(',', '.');
		if (!n.matches("\\d+(\\.\\d+)?")) return false;
		double d = Double.parseDouble(n);
		if (vld.equals(VLD_VALOR)) return d > 0;
		if (vld.equals(VLD_PERC)) return d <= 100;
		return true;
	}
}
